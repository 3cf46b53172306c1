/*
 * Lets the user browse external storage and pick one file, returning its absolute path to the
 * caller under the RESULT extra. Two lists share the navigation state: the route list holds the
 * chain of folders from the storage root to the current folder, and the content list shows the
 * entries of the last folder in that chain. Tapping a folder appends it to the route and lists it.
 * Tapping a route entry, or pressing back, shortens the route and lists the new last folder.
 * Tapping a file finishes with RESULT_OK.
 */
package com.calmemex.commondesign.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.R;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.utils.FileUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.jess.arms.utils.ArmsUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class FileBrowserActivity extends AppCompatActivity {
    public static final String RESULT = "RESULT";
    /**
     * Maps lower-case extensions to icon resources. It is static and filled by initMIME in each
     * onCreate, so a later onCreate just puts the same keys again.
     */
    private static Map<String, Integer> ICON_MAP = new HashMap<>();
    private RecyclerView mRvContent;
    private RecyclerView mRvRoute;
    private BaseQuickAdapter<File, BaseViewHolder> mContentAdapter;
    private BaseQuickAdapter<File, BaseViewHolder> mRouteAdapter;

    /**
     * The fragment's onActivityResult gets requestCode and, on RESULT_OK, the chosen path under
     * RESULT.
     */
    public static void startIntent(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), FileBrowserActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.de_activity_file_browser);

        mRvContent = (RecyclerView) findViewById(R.id.rv_content);
        mRvRoute = (RecyclerView) findViewById(R.id.rv_route);

        // Has to run before any content row is bound, because getIconResource reads ICON_MAP.
        initMIME();
        mRouteAdapter = new BaseQuickAdapter<File, BaseViewHolder>(R.layout.de_item_route) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, File item) {
                helper.setText(R.id.tv_route_name, item.getName());
            }
        };
        mRouteAdapter.bindToRecyclerView(mRvRoute);
        // A click at position keeps route items 0 to position. For example, with route [root, A,
        // B], a click on A (position 1) leaves [root, A] and lists A's entries. mContentAdapter is
        // assigned further down, but this listener only reads it on a click, after onCreate has
        // set it.
        mRouteAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<File> newRoute = mRouteAdapter.getData().subList(0, position + 1);
            mRouteAdapter.setNewData(newRoute);
            mContentAdapter.setNewData(FileUtils.listFilesInDir(mRouteAdapter.getItem(position)));
        });

        mContentAdapter = new BaseQuickAdapter<File, BaseViewHolder>(R.layout.de_item_content) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, File item) {
                // The modification time is passed as a decimal string of epoch milliseconds.
                String dateString = TimeUtils.millis2DateString(String.valueOf(item.lastModified()));
                int iconResource = getIconResource(item);
                String fileInfo;
                if (item.isDirectory()) {
                    // Folders show their child count followed by 项 (items), and files show their
                    // size.
                    fileInfo = dateString + " - " + FileUtils.getDirChildCount(item) + "项";
                } else {
                    fileInfo = dateString + " - " + FileUtils.getFileSize(item);
                }
                helper.setText(R.id.tv_file_name, item.getName())
                        .setText(R.id.tv_file_date_and_size, fileInfo);
                // -1 marks a jpg, jpeg or png file, and Glide loads the file itself as its
                // thumbnail.
                if (iconResource == -1) {
                    Glide.with(mContext)
                            .load(item)
                            .into((ImageView) helper.getView(R.id.iv_icon));
                } else {
                    // Rows are recycled, so a pending Glide load left from an earlier image row is
                    // cleared first. Otherwise it could finish later and replace the fixed icon.
                    Glide.with(mContext).clear((View) helper.getView(R.id.iv_icon));
                    helper.setImageResource(R.id.iv_icon, iconResource);
                }
            }
        };
        mContentAdapter.bindToRecyclerView(mRvContent);
        // The adapter shows this view whenever its data is empty, such as for an empty folder.
        mContentAdapter.setEmptyView(configEmptyView());
        mContentAdapter.setOnItemClickListener((adapter, view, position) -> {
            File item = mContentAdapter.getItem(position);
            // getItem gives null for a position outside the data, and then the click does nothing.
            if (item == null) return;
            if (item.isDirectory()) {
                mRouteAdapter.addData(item);
                mContentAdapter.setNewData(FileUtils.listFilesInDir(item));
            } else {
                Intent intent = new Intent();
                intent.putExtra(RESULT, item.getAbsolutePath());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // The storage root is the first route entry, and onBackPressed never removes it.
        String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        mRouteAdapter.addData(new File(rootDir));
        List<File> files = FileUtils.listFilesInDir(rootDir);
        mContentAdapter.setNewData(files);
    }

    /**
     * Builds a centered tip text that fills the list, used as the empty-list placeholder.
     */
    private View configEmptyView() {
        MISTextView textView = new MISTextView(this);
        textView.setTextColor(ContextCompat.getColor(this, R.color.de_text_color_tip));
        textView.setTextSize(ArmsUtils.dip2px(this, 16.0F));
        textView.setText("暂无数据");
        textView.setGravity(Gravity.CENTER);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * 根据文件类型获得对应的图标id，图片返回-1
     */
    private int getIconResource(File file) {
        // Folders return the folder icon before any extension lookup. Otherwise a mapped extension
        // wins, image extensions return -1, and every other extension gets the generic icon. For
        // example, an extension of "PDF" lowercases to "pdf" and maps to the pdf icon.
        if (file.isDirectory()) {
            return R.mipmap.de_ic_folder;
        }
        String extensionName = FileUtils.getFileExtension(file).toLowerCase();
        Integer integer = ICON_MAP.get(extensionName);
        if (integer == null) {
            if (isPic(extensionName)) {
                return -1;
            }
            return R.mipmap.de_ic_wgs;
        } else {
            return integer;
        }
    }

    /**
     * Covers document, spreadsheet, presentation, pdf and zip extensions. Images are deliberately
     * absent so that they reach isPic.
     */
    private void initMIME() {
        ICON_MAP.put("doc", R.mipmap.de_ic_doc);
        ICON_MAP.put("docx", R.mipmap.de_ic_doc);
        ICON_MAP.put("xls", R.mipmap.de_ic_exl);
        ICON_MAP.put("xlsx", R.mipmap.de_ic_exl);
        ICON_MAP.put("pdf", R.mipmap.de_ic_pdf);
        ICON_MAP.put("pps", R.mipmap.de_ic_ppt);
        ICON_MAP.put("ppt", R.mipmap.de_ic_ppt);
        ICON_MAP.put("pptx", R.mipmap.de_ic_ppt);
        ICON_MAP.put("zip", R.mipmap.de_ic_zip);
    }

    /**
     * 判断是否是图片
     */
    private boolean isPic(String extensionName) {
        // Compares with lower-case names only, so the caller must lowercase the extension first,
        // as getIconResource does.
        return TextUtils.equals("jpg", extensionName)
                || TextUtils.equals("jpeg", extensionName)
                || TextUtils.equals("png", extensionName);
    }

    @Override
    public void onBackPressed() {
        // While the route is deeper than the root, back climbs one level. For example, [root, A,
        // B] becomes [root, A] and A is listed again. With only the root left, the default back
        // behaviour closes the activity without setting a result.
        if (mRouteAdapter.getItemCount() > 1) {
            List<File> backRoute = mRouteAdapter.getData().subList(0, mRouteAdapter.getItemCount() - 1);
            mRouteAdapter.setNewData(backRoute);
            mContentAdapter.setNewData(FileUtils.listFilesInDir(backRoute.get(backRoute.size() - 1)));
        } else {
            super.onBackPressed();
        }
    }
}
