package com.calmemex.cmct_mis;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a person would, under Robolectric: starts the manifest's LAUNCHER activity, follows the
 * activities the app starts, taps views by id name or by text, types into fields, and reads the screen back
 * (the visible texts in view order, the showing dialog, and the toasts).
 */
public class Screen {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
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

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity class " + intent.getComponent().getClassName(), e);
        }
        settle(0);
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

    /** Types text into the field with this id name (or hint/text). */
    public Screen type(String idOrText, String text) {
        View view = find(idOrText);
        if (!(view instanceof TextView)) {
            throw new AssertionError("no field '" + idOrText + "' on\n" + texts());
        }
        ((TextView) view).setText(text);
        return settle(300);
    }

    public Screen back() {
        activity().onBackPressed();
        return settle(300);
    }

    /** Lets the main looper and the app's background work run for about this long. */
    public Screen settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
            }
            while (stack.size() > 1 && (activity().isFinishing() || activity().isDestroyed())) {
                stack.pop().pause().stop().destroy();
                stack.peek().restart().resume();
            }
            if (millis > 0) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
        } while (System.currentTimeMillis() < end);
        return this;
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

    /** The showing dialog's window first, then the activity's. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(activity().getWindow().getDecorView());
        return roots;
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
