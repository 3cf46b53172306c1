/*
 * Launches the app through Screen, lets it run for app.settle milliseconds (500 by default) and
 * prints it, then performs each step from app.steps in order and prints the screen after every
 * one.
 */
package com.calmemex.cmct_mis;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (./run-app): starts the app from its manifest and prints each screen.
 * Steps come from -Dapp.steps, separated by ';':
 * open:CLASS_OR_ROUTE, tap:ID_OR_TEXT, type:ID_OR_HINT=TEXT, back, wait:MILLIS.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDriver {

    @Test
    public void run() {
        Screen screen = Screen.launch().settle(Long.getLong("app.settle", 500L));
        System.out.print(screen.show());
        String steps = System.getProperty("app.steps", "").trim();
        // An empty property gives no steps; split alone would yield one empty step and fail as
        // unknown.
        for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
            step = step.trim();
            // A step without a colon, such as "back", is its own verb and gets an empty argument.
            String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            System.out.println("> " + step);
            switch (verb) {
                case "open":
                    screen.open(arg);
                    break;
                case "tap":
                    screen.tap(arg);
                    break;
                case "type":
                    // Splits at the first '=', so "type:et_name=a=b" types "a=b" into et_name.
                    screen.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
                    break;
                case "back":
                    screen.back();
                    break;
                case "wait":
                    screen.settle(Long.parseLong(arg));
                    break;
                default:
                    // An unknown verb fails the run after the screens printed so far.
                    throw new IllegalArgumentException("unknown step " + step);
            }
            System.out.print(screen.show());
        }
    }
}
