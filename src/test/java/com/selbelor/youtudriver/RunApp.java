package com.selbelor.youtudriver;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the server stand-in, then the app under Robolectric as the phone would, and prints the
 * screen it reaches; then takes commands from standard input, one a line, and prints the screen
 * after each:
 *   click NAME|TEXT      click the view with id NAME, or the shown view with that text
 *                        (a hidden or disabled view does nothing, and that is said; a Toolbar's
 *                        id presses its navigation arrow)
 *   type NAME TEXT       type TEXT into the EditText with id NAME, or the edit box inside it
 *   submit NAME          press the keyboard's action key (search, done) in that edit box
 *   link NAME            tap the link in the text with id NAME
 *   item NAME N          click row N (from 0) of the list with id NAME, or choose row N of a Spinner
 *   item NAME N CHILD    click the view CHILD (an id name or a shown text) inside row N of that list
 *   swipe NAME           swipe the ViewPager with id NAME to its next page
 *   pull NAME [up]       pull the list in the refresh layout with id NAME down (reload), or up at its
 *                        end (next page); a layout that can't does nothing, and that is said
 *   pick FILE            answer the album/camera/picker the app opened with that file
 *   gps LAT LNG          move the phone's GPS to that position (it starts at -Dyoutudriver.gps=LAT,LNG,
 *                        by default near the seed data's places)
 *   back                 press back
 *   wait                 let the app run until it stands still
 *   quit
 * and hands any other line to the server stand-in (StubServer.command: approve, refuse, confirm...).
 * Run: mvn -q test-compile exec:java   (surefire skips it: its name doesn't end in Test)
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    public static void main(String[] args) {
        // what surefire's argLine gives the tests
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(RunApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String[] at = System.getProperty("youtudriver.gps", "22.54,114.05").split(",");
        Phone.gps(Double.parseDouble(at[0]), Double.parseDouble(at[1]));
        Phone phone = Phone.start();
        phone.waitFor(() -> !(phone.current() instanceof com.selbelor.youtudriver.activity.SplashActivity));
        System.out.println(phone.describe());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "click":
                        int id = Phone.id(words[1]);
                        if (id != 0 && words.length == 2) {
                            phone.click(id);
                        } else {
                            phone.click(line.trim().substring("click".length()).trim());
                        }
                        break;
                    case "type":
                        phone.type(Phone.id(words[1]), words.length > 2 ? words[2] : "");
                        break;
                    case "submit":
                        phone.submit(Phone.id(words[1]));
                        break;
                    case "link":
                        phone.clickLink(Phone.id(words[1]));
                        break;
                    case "item":
                        String[] row = words[2].split("\\s+", 2);
                        if (row.length > 1) {
                            phone.clickItem(Phone.id(words[1]), Integer.parseInt(row[0]), row[1]);
                        } else {
                            phone.clickItem(Phone.id(words[1]), Integer.parseInt(words[2]));
                        }
                        break;
                    case "swipe":
                        phone.swipe(Phone.id(words[1]));
                        break;
                    case "pull":
                        phone.pull(Phone.id(words[1]), words.length > 2 && words[2].equals("up"));
                        break;
                    case "pick":
                        phone.answer(new android.content.Intent().setData(android.net.Uri.fromFile(new java.io.File(line.trim().substring(4).trim()))));
                        break;
                    case "gps":
                        Phone.gps(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
                        phone.settle();
                        break;
                    case "back":
                        phone.back();
                        break;
                    case "wait":
                        phone.settle();
                        break;
                    case "quit":
                        return;
                    case "":
                        continue;
                    default:
                        // the server's other parties (reviewers, the project side): the stand-in prints what
                        // changed, and the phone shows what reached it (a push)
                        if (Phone.server().command(line) == null) {
                            System.out.println("commands: click NAME|TEXT, type NAME TEXT, submit NAME, link NAME, item NAME N [CHILD], swipe NAME, pull NAME [up], pick FILE, gps LAT LNG, back, wait, quit");
                            System.out.println(stubserver.StubServer.COMMANDS);
                            continue;
                        }
                        phone.settle();
                        break;
                }
            } catch (RuntimeException | AssertionError e) {
                System.out.println("! " + e.getMessage());
            }
            if (org.robolectric.shadows.ShadowToast.shownToastCount() > toasts) {
                toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
                System.out.println("[toast] " + Phone.toast());
            }
            System.out.println(phone.describe());
        }
    }
}
