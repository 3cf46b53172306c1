/*
 * Static helpers that start media capture or picking from a Fragment and post-process the
 * resulting files. Photo picking, video and voice recording hand off to library screens, and their
 * results return to the fragment's onActivityResult under the caller's request code. Drawing
 * reports instead through HandPaintDialog's save listener. Compression runs through Luban and
 * passes files to an RxJava Consumer, optionally moving the output with copyFile; getNewFilePath
 * picks unused file names and openFile shows a file in another app.
 */
package com.calmemex.commondesign.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import cafe.adriel.androidaudiorecorder.AndroidAudioRecorder;
import cafe.adriel.androidaudiorecorder.model.AudioChannel;
import cafe.adriel.androidaudiorecorder.model.AudioSampleRate;
import cafe.adriel.androidaudiorecorder.model.AudioSource;

import com.calmemex.commondesign.R;
import com.calmemex.commondesign.widget.HandPaintDialog;
import com.calmemex.commonsdk.utils.FileUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.jmolsmobile.landscapevideocapture.VideoCaptureActivity;
import com.jmolsmobile.landscapevideocapture.configuration.CaptureConfiguration;
import com.jmolsmobile.landscapevideocapture.configuration.PredefinedCaptureConfigurations;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MediaUtils {

    /**
     * Wildcard MIME types, usable as the type argument of openFile.
     */
    public static final String MIME_TYPE_IMAGE = "image/*";
    public static final String MIME_TYPE_VIDEO = "video/*";
    public static final String MIME_TYPE_AUDIO = "audio/*";

    /**
     * Opens the image picker with a camera entry and a one-item limit. The fragment must be
     * attached, because getActivity() supplies the package name.
     */
    public static void startTakePhoto(Fragment fragment, int requestCode){
        // Camera capture uses the authority package name plus ".fileprovider", so a FileProvider
        // with exactly that authority must be declared.
        Matisse.from(fragment)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(false,fragment.getActivity().getPackageName()+".fileprovider"))
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .forResult(requestCode);
    }

    /**
     * Same picker as startTakePhoto, but up to size images can be chosen, each numbered in
     * selection order because countable is on.
     */
    public static void startTakePhotoMaxSelect(Fragment fragment,int size, int requestCode){
        Matisse.from(fragment)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(size)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(false,fragment.getActivity().getPackageName()+".fileprovider"))
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .forResult(requestCode);
    }

    public static void startTakeVideo(Fragment fragment, int requestCode){
        CaptureConfiguration.Builder builder = new CaptureConfiguration.Builder(PredefinedCaptureConfigurations.CaptureResolution.RES_720P, PredefinedCaptureConfigurations.CaptureQuality.HIGH);
        // The library receives 15 as the duration limit and 5 as the file-size limit, in the units
        // it defines for these builder methods.
        builder.maxDuration(15);
        builder.maxFileSize(5);
        builder.showRecordingTime();
        builder.noCameraToggle();
        CaptureConfiguration configuration = builder.build();

        Intent intent = new Intent(fragment.getActivity(),
                VideoCaptureActivity.class);
        intent.putExtra(VideoCaptureActivity.EXTRA_CAPTURE_CONFIGURATION,
                configuration);
        // Every recording is requested under this same output name.
        String outputFilename = "voide";
        intent.putExtra(VideoCaptureActivity.EXTRA_OUTPUT_FILENAME,
                outputFilename);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * The recorder screen starts recording at once from the microphone, in stereo at 48 kHz, keeps
     * the display on, and writes to filePath. Its UI is tinted with the accent color, which needs
     * the fragment's Context.
     */
    public static void startTakeVoice(Fragment fragment, int requestCode, String filePath){

        int color = ContextCompat.getColor(fragment.getContext(), R.color.colorAccent);

        AndroidAudioRecorder.with(fragment)
                .setFilePath(filePath)
                .setColor(color)
                .setRequestCode(requestCode)
                .setSource(AudioSource.MIC)
                .setChannel(AudioChannel.STEREO)
                .setSampleRate(AudioSampleRate.HZ_48000)
                .setAutoStart(true)
                .setKeepDisplayOn(true)
                .recordFromFragment();
    }

    /**
     * The path travels in the dialog arguments under KEY_FILE_PATH. The listener is set before
     * show, so it is in place by the time the dialog saves. The dialog is attached to the child
     * fragment manager, so it lives only as long as fragment does.
     */
    public static void startTakeDraw(Fragment fragment, String paintStr, HandPaintDialog.OnBitmapSaveListener onBitmapSaveListener){
        HandPaintDialog dialog = new HandPaintDialog();
        dialog.setOnBitmapSaveListener(onBitmapSaveListener);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_FILE_PATH", paintStr);
        dialog.setArguments(bundle);
        dialog.show(fragment.getChildFragmentManager(), "HandPaintDialog");
    }

    /**
     * Compresses each path into targetDir and passes every file Luban reports as compressed to
     * consumer. onError does nothing, so only compressed files reach the consumer.
     */
    public static void photoCompress(Fragment fragment, List<String> filePath, String targetDir, Consumer<File> consumer){
        Luban.with(fragment.getActivity())
                .load(filePath)
                .setTargetDir(targetDir)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Consumer.accept is declared to throw Exception, so a failing consumer is
                        // logged here and does not propagate into Luban's callback.
                        try {
                            consumer.accept(file);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
    }


    /**
     *
     * @param fragment
     * @param originalFile 需要压缩的文件
     * @param newFilePath  压缩文件要放置的位置
     * @param consumer
     */
    public static void photoCompress(Fragment fragment, File originalFile, String newFilePath,Consumer<File> consumer){
        // No target directory is set, so Luban writes to its default location. Whether compression
        // succeeds or fails, consumer receives one file: the compressed file, that file moved to
        // newFilePath, or the untouched original.
        Luban.with(fragment.getActivity())
                .load(originalFile)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // An empty newFilePath leaves Luban's output in place; otherwise copyFile
                        // moves it, deleting Luban's file once the copy succeeds.
                        if(StringUtils.isEmpty(newFilePath)){
                            try {
                                consumer.accept(file);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }else{
                            try {
                                consumer.accept(copyFile(file, newFilePath));
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            consumer.accept(originalFile);
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }
                }).launch();
    }

    /**
     * 按文件路径来拷贝文件，拷贝后删除源文件
     * @param srcFile  源文件
     * @param destPath 目标文件路径
     * @return 目标文件；拷贝失败时保留源文件，目标文件不存在
     */
    public static final File copyFile(File srcFile, String destPath) {
        File destFile = new File(destPath);
        FileUtils.createFileByDeleteOldFile(destFile);
        // The same object is returned on success and on failure, so callers can tell the outcomes
        // apart only by destFile.exists().
        if (!FileUtils.copyFile(srcFile, destFile)) {
            destFile.delete();
            return destFile;
        }
        srcFile.delete();
        return destFile;
    }

    /**
     * Builds dirPath/preFileName_N.fileType, with fileType given without the dot. N starts at the
     * number of entries already in dirPath and counts up past any existing name. Example: a folder
     * with 3 entries, prefix img and type jpg first tries img_3.jpg, then img_4.jpg if that
     * exists.
     */
    public static String getNewFilePath(String dirPath, String preFileName, String fileType) {
        FileUtils.createOrExistsDir(dirPath);
        File file = new File(dirPath);
        int length = file.list().length;
        while (new File(dirPath + File.separator + preFileName + "_" + length + "." + fileType).exists()) {
            length++;
        }
        return dirPath + File.separator + preFileName + "_" + length + "." + fileType;
    }

    public static void openFile(Fragment fragment, String filePath, String type) {

        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        File file = new File(filePath);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(file);
        intent.setDataAndType(uri, type);
        fragment.startActivity(intent);
    }



    /**
     * Same as the Fragment overload. No FLAG_ACTIVITY_NEW_TASK is added, so context should be an
     * Activity.
     */
    public static void openFile(Context context, String filePath, String type) {

        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        File file = new File(filePath);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(file);
        intent.setDataAndType(uri, type);
        context.startActivity(intent);
    }


}
