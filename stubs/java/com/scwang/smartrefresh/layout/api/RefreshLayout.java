// Stand-in for SmartRefreshLayout 1.0.x's RefreshLayout interface: the calls the app makes on the
// layout handed to its listeners (SmartRefreshLayout implements it).
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener);

    RefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener);

    RefreshLayout setEnableRefresh(boolean enable);

    RefreshLayout setEnableLoadmore(boolean enable);

    /** true: all data is loaded, so load-more is no longer started. */
    RefreshLayout setLoadmoreFinished(boolean finished);

    /** Starts a refresh as if the user had pulled down; false when one cannot start. */
    boolean autoRefresh();

    /** Starts a load-more as if the user had pulled up; false when one cannot start. */
    boolean autoLoadmore();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();
}
