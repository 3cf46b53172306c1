package com.calmemex.cmct_mis;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a person would, under Robolectric: starts the manifest's LAUNCHER activity, follows the
 * activities the app starts, taps views by id name or by text, types into fields, and reads the screen back
 * (the visible texts in view order, the showing dialog, and the toasts).
 */
public class Screen {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    private final List<Intent> sentOut = new ArrayList<>();
    private final Set<Activity> stopped = new HashSet<>();
    private int toastsSeen;

    /**
     * Starts the LAUNCHER activity that the manifest names, as Android does after the Application. The
     * permissions the manifest asks for are granted, as a person allows them when the app asks.
     */
    public static Screen launch() {
        Screen screen = new Screen();
        Application app = RuntimeEnvironment.getApplication();
        try {
            String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(app).grantPermissions(asked);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest names no LAUNCHER activity");
        }
        screen.start(new Intent(main).setClassName(app, found.get(0).activityInfo.name));
        return screen;
    }

    /** Starts the app and logs in as a person does (tenant found by the phone number, agreement ticked). */
    public static Screen loggedIn(String phone, String password) {
        Screen screen = launch().type("et_user_name", phone);
        screen.until(() -> ((TextView) screen.find("tv_tenant")).length() > 0, 10000);
        screen.type("et_password", password).tap("cb_agree").tap("btn_login");
        return screen.until(() -> !"LoginActivity".equals(screen.activity().getClass().getSimpleName()), 10000)
                .settle(500);
    }

    /**
     * Lets the app run until the condition holds (a server's answer has come), for at most maxMillis, three
     * times that on a loaded machine (a CI runner with two cores runs two test JVMs and the server).
     */
    public Screen until(BooleanSupplier condition, long maxMillis) {
        long end = System.currentTimeMillis() + 3 * maxMillis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            settle(100);
        }
        return this;
    }

    private void start(Intent intent) {
        start(intent, -1);
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) {
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            // a new task: the activities below are gone
            while (!stack.isEmpty()) {
                requestCodes.remove(activity());
                close(stack.pop());
            }
        }
        if (!stack.isEmpty()) {
            // the activity below goes into the background, as on a device
            stack.peek().pause().stop();
            stopped.add(activity());
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.push(Robolectric.buildActivity(type, intent).setup());
            requestCodes.put(activity(), requestCode);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity class " + intent.getComponent().getClassName(), e);
        }
        settle(0);
    }

    private void close(ActivityController<? extends Activity> controller) {
        if (!stopped.remove(controller.get())) {
            controller.pause().stop();
        }
        controller.destroy();
    }

    public Activity activity() {
        return stack.peek().get();
    }

    /** Opens an activity by class name, or a route through ARouter (a path starting with '/'). */
    public Screen open(String target) {
        if (target.startsWith("/")) {
            ARouter.getInstance().build(target).navigation(activity());
        } else {
            start(new Intent().setClassName(RuntimeEnvironment.getApplication(), target));
        }
        return settle(300);
    }

    /** Taps the view with this id name, or else the first visible view showing this text. */
    public Screen tap(String idOrText) {
        View view = find(idOrText);
        while (view != null && !view.isClickable() && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to tap for '" + idOrText + "' on\n" + texts());
        }
        view.performClick();
        return settle(300);
    }

    /** Drags a finger across the view with this id name (or text) from its middle, by dx, dy pixels. */
    public Screen drag(String idOrText, float dx, float dy) {
        View view = find(idOrText);
        if (view == null) {
            throw new AssertionError("nothing to drag for '" + idOrText + "' on\n" + texts());
        }
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE,
                    x + dx * step / 10, y + dy * step / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        return settle(300);
    }

    /** Types text into the field with this id name (or hint/text). */
    public Screen type(String idOrText, String text) {
        View view = find(idOrText);
        if (!(view instanceof TextView)) {
            throw new AssertionError("no field '" + idOrText + "' on\n" + texts());
        }
        ((TextView) view).setText(text);
        return settle(300);
    }

    /** The back key: it closes the showing dialog first, as on a device, else goes back from the activity. */
    public Screen back() {
        Dialog dialog = topDialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            activity().onBackPressed();
        }
        return settle(300);
    }

    /** Lets the main looper and the app's background work run for about this long. */
    public Screen settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        long last = System.currentTimeMillis();
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                ShadowActivity.IntentForResult forResult = shadowOf(activity()).getNextStartedActivityForResult();
                if (next.getComponent() != null) {
                    start(next, forResult != null ? forResult.requestCode : -1);
                } else {
                    sentOut.add(next);
                }
            }
            while (stack.size() > 1 && (activity().isFinishing() || activity().isDestroyed())) {
                ActivityController<? extends Activity> done = stack.pop();
                Activity finished = done.get();
                close(done);
                stack.peek().restart();
                stopped.remove(activity());
                // a result goes back to the activity (or fragment) that asked for it, before it resumes
                Integer requestCode = requestCodes.remove(finished);
                if (requestCode != null && requestCode >= 0) {
                    shadowOf(activity()).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                            shadowOf(finished).getResultIntent());
                }
                stack.peek().resume();
            }
            if (millis > 0) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // the app's clock keeps pace with the wall clock, so its delays (timeouts, refresh ends) run as on a device
                long now = System.currentTimeMillis();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
                last = now;
            }
        } while (System.currentTimeMillis() < end);
        return this;
    }

    /** The intents the app handed to other apps (share, settings, installer...), oldest first. */
    public List<Intent> sentOut() {
        return sentOut;
    }

    /** The camera app the screen last sent out takes this picture: it writes it where it was asked to and answers OK. */
    public Screen takePhoto(byte[] picture) {
        for (int i = sentOut.size() - 1; i >= 0; i--) {
            Intent capture = sentOut.get(i);
            if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.getAction())) {
                sentOut.remove(i);
                android.net.Uri output = capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
                // the file behind the app's FileProvider address (a stream through the resolver needs java.io opened)
                Object paths = ReflectionHelpers.callStaticMethod(android.support.v4.content.FileProvider.class, "getPathStrategy",
                        ReflectionHelpers.ClassParameter.from(Context.class, activity()),
                        ReflectionHelpers.ClassParameter.from(String.class, output.getAuthority()));
                java.io.File file = ReflectionHelpers.callInstanceMethod(paths, "getFileForUri",
                        ReflectionHelpers.ClassParameter.from(android.net.Uri.class, output));
                try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
                    out.write(picture);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                shadowOf(activity()).receiveResult(capture, Activity.RESULT_OK, new Intent());
                return settle(300);
            }
        }
        throw new AssertionError("the app started no camera on\n" + texts());
    }

    /** Taps the link (clickable span) that covers this text, as LinkMovementMethod does on a touch. */
    public Screen tapLink(String linkText) {
        for (View root : roots()) {
            TextView view = findLink(root, linkText);
            if (view != null) {
                Spanned text = (Spanned) view.getText();
                int at = text.toString().indexOf(linkText);
                text.getSpans(at, at + linkText.length(), ClickableSpan.class)[0].onClick(view);
                return settle(300);
            }
        }
        throw new AssertionError("no link '" + linkText + "' on\n" + texts());
    }

    private static TextView findLink(View view, String linkText) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            int at = text.toString().indexOf(linkText);
            if (at >= 0 && text.getSpans(at, at + linkText.length(), ClickableSpan.class).length > 0) {
                return (TextView) view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findLink(((ViewGroup) view).getChildAt(i), linkText);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public View find(String idOrText) {
        int id = activity().getResources().getIdentifier(idOrText, "id", activity().getPackageName());
        for (View root : roots()) {
            View byId = id != 0 ? root.findViewById(id) : null;
            if (byId != null && byId.isShown()) {
                return byId;
            }
        }
        for (View root : roots()) {
            View byText = findText(root, idOrText);
            if (byText != null) {
                return byText;
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            if (text.contentEquals(tv.getText()) || (tv.getText().length() == 0 && tv.getHint() != null
                    && text.contentEquals(tv.getHint()))) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A showing popup window of this activity first, then the showing dialog's window, then the activity's. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (window.getClass().getName().startsWith("android.widget.PopupWindow") && window.isShown()
                    && activityOf(window.getContext()) == activity()) {
                roots.add(0, window);
            }
        }
        Dialog dialog = topDialog();
        if (dialog != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(activity().getWindow().getDecorView());
        return roots;
    }

    /** The dialog on top of the current activity, or null. */
    private Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog.isShowing() && dialog.getWindow() != null && ownedHere(dialog)) {
                return dialog;
            }
        }
        return null;
    }

    /** A dialog shows over its own activity only: one left open by a finished activity went with its window. */
    private boolean ownedHere(Dialog dialog) {
        Context context = activityOf(dialog.getContext());
        return !(context instanceof Activity) || context == activity();
    }

    private static Context activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /** The visible texts in view order: one line each, "#id: text", hints in [brackets]. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (i == 0 && roots.size() > 1) {
                out.append("--- dialog ---\n");
            }
            collect(roots.get(i), out);
        }
        return out.toString();
    }

    private void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String text = tv.getText().toString();
            if (text.isEmpty() && tv.getHint() != null) {
                text = "[" + tv.getHint() + "]";
            }
            if (view instanceof CompoundButton) {
                text = (((CompoundButton) view).isChecked() ? "(x) " : "( ) ") + text;
            } else if (view instanceof EditText && !text.startsWith("[")) {
                text = "{" + text + "}";
            }
            if (!text.trim().isEmpty()) {
                String name = view.getId() > 0 ? "#" + view.getResources().getResourceEntryName(view.getId()) + ": " : "";
                out.append(name).append(text.replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The toasts shown since the last call. */
    public List<String> newToasts() {
        List<String> texts = new ArrayList<>();
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (int i = toastsSeen; i < shown.size(); i++) {
            View v = shown.get(i).getView();
            StringBuilder text = new StringBuilder();
            if (v != null) {
                collect(v, text);
            }
            if (text.length() == 0) {
                Object shadowText = ReflectionHelpers.getField(Shadow.extract(shown.get(i)), "text");
                text.append(shadowText);
            }
            texts.add(text.toString().trim());
        }
        toastsSeen = shown.size();
        return texts;
    }

    /** The screen as a person sees it: activity, texts, new toasts. */
    public String show() {
        StringBuilder out = new StringBuilder("=== ").append(activity().getClass().getSimpleName()).append(" ===\n");
        out.append(texts());
        for (String toast : newToasts()) {
            out.append("Toast: ").append(toast).append('\n');
        }
        return out.toString();
    }
}
