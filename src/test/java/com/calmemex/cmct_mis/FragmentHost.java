package com.calmemex.cmct_mis;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Test scaffold, not the app's: a plain screen that holds one library fragment as a child of a parent
 * fragment, the way the module screens hold the kit's fragments, for library jobs whose module screens
 * are not the subject of the test. Open it with {@link #show(Screen, Fragment)}.
 */
public class FragmentHost extends AppCompatActivity {
    private static Fragment next;

    public static Screen show(Screen screen, Fragment fragment) {
        next = fragment;
        return screen.open(FragmentHost.class.getName());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setTheme(com.calmemex.commondesign.R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(View.generateViewId());
        setContentView(content);
        getSupportFragmentManager().beginTransaction().add(content.getId(), new Parent()).commitNow();
    }

    public static class Parent extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
            FrameLayout frame = new FrameLayout(inflater.getContext());
            frame.setId(View.generateViewId());
            return frame;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle state) {
            getChildFragmentManager().beginTransaction().add(view.getId(), next).commitNow();
        }
    }
}
