package com.selbelor.youtudriver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.youtudriver.R;

/**
 * Binds this activity's views and click handlers. unbind undoes both.
 */
public class RecoverPasswordsThroughSecretIssuesActivity_ViewBinding implements Unbinder {
  private RecoverPasswordsThroughSecretIssuesActivity target;

  /**
   * Kept so unbind can detach the click listener from the R.id.major_rl view. The next three
   * fields do the same for the other clicked views.
   */
  private View view2131296873;

  private View view2131296907;

  private View view2131296804;

  private View view2131296640;

  @UiThread
  public RecoverPasswordsThroughSecretIssuesActivity_ViewBinding(
      RecoverPasswordsThroughSecretIssuesActivity target) {
    // Looks views up from the window's decor view, so every bound id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecoverPasswordsThroughSecretIssuesActivity_ViewBinding(
      final RecoverPasswordsThroughSecretIssuesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.questionOne = Utils.findRequiredViewAsType(source, R.id.question_one, "field 'questionOne'", TextView.class);
    // One lookup serves both the field and the click handler. The same view is cast, stored for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.major_rl, "field 'majorRl' and method 'onViewClicked'");
    target.majorRl = Utils.castView(view, R.id.major_rl, "field 'majorRl'", RelativeLayout.class);
    view2131296873 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first has been
    // handled, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.answerOne = Utils.findRequiredViewAsType(source, R.id.answer_one, "field 'answerOne'", EditText.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", LinearLayout.class);
    target.answerOneLl = Utils.findRequiredViewAsType(source, R.id.answer_one_ll, "field 'answerOneLl'", LinearLayout.class);
    target.questionTwo = Utils.findRequiredViewAsType(source, R.id.question_two, "field 'questionTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mother_birthday_rl, "field 'motherBirthdayRl' and method 'onViewClicked'");
    target.motherBirthdayRl = Utils.castView(view, R.id.mother_birthday_rl, "field 'motherBirthdayRl'", RelativeLayout.class);
    view2131296907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.answerTwo = Utils.findRequiredViewAsType(source, R.id.answer_two, "field 'answerTwo'", EditText.class);
    target.answerTwoLl = Utils.findRequiredViewAsType(source, R.id.answer_two_ll, "field 'answerTwoLl'", LinearLayout.class);
    target.questionThree = Utils.findRequiredViewAsType(source, R.id.question_three, "field 'questionThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.like_author_rl, "field 'likeAuthorRl' and method 'onViewClicked'");
    target.likeAuthorRl = Utils.castView(view, R.id.like_author_rl, "field 'likeAuthorRl'", RelativeLayout.class);
    view2131296804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.answerThreeEt = Utils.findRequiredViewAsType(source, R.id.answer_three_et, "field 'answerThreeEt'", EditText.class);
    target.answerThreeLl = Utils.findRequiredViewAsType(source, R.id.answer_three_ll, "field 'answerThreeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.get_it_back_now_btn, "field 'getItBackNowBtn' and method 'onViewClicked'");
    target.getItBackNowBtn = Utils.castView(view, R.id.get_it_back_now_btn, "field 'getItBackNowBtn'", Button.class);
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecoverPasswordsThroughSecretIssuesActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity holds no views after unbind.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.questionOne = null;
    target.majorRl = null;
    target.answerOne = null;
    target.phoneLayout = null;
    target.answerOneLl = null;
    target.questionTwo = null;
    target.motherBirthdayRl = null;
    target.answerTwo = null;
    target.answerTwoLl = null;
    target.questionThree = null;
    target.likeAuthorRl = null;
    target.answerThreeEt = null;
    target.answerThreeLl = null;
    target.getItBackNowBtn = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference
    // target.
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
    view2131296907.setOnClickListener(null);
    view2131296907 = null;
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
  }
}
