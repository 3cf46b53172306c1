/* Stand-in for Doodle (cn.hzw.doodle): what a doodle screen is opened with: the picture and where to save it,
 * the first brush size (in unit sizes, else in pixels) and colour, the zoomer's magnification, the scale
 * limits and switches. Travels inside an Intent. DialogInterceptor lets an app take over the screen's
 * dialogs; none is set here. */
package cn.hzw.doodle;

import android.app.Activity;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import cn.hzw.doodle.core.IDoodle;

public class DoodleParams implements Parcelable {
    public enum DialogType {
        SAVE, CLEAR_ALL, COLOR_PICKER
    }

    public interface DialogInterceptor {
        /** true when the app shows the dialog itself. */
        boolean onShow(Activity activity, IDoodle doodle, DialogType dialogType);
    }

    private static DialogInterceptor sDialogInterceptor;

    public boolean mIsFullScreen;
    public String mImagePath;
    public String mSavePath;
    public float mPaintUnitSize = -1;
    public float mPaintPixelSize = -1;
    public int mPaintColor = Color.RED;
    public float mZoomerScale = 2.5f;
    public boolean mSupportScaleItem = true;
    public boolean mOptimizeDrawing = true;
    public boolean mIsDrawableOutside;
    public float mMinScale = 0.25f;
    public float mMaxScale = 5f;

    public DoodleParams() {
    }

    public static DialogInterceptor getDialogInterceptor() {
        return sDialogInterceptor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mIsFullScreen ? 1 : 0);
        dest.writeString(mImagePath);
        dest.writeString(mSavePath);
        dest.writeFloat(mPaintUnitSize);
        dest.writeFloat(mPaintPixelSize);
        dest.writeInt(mPaintColor);
        dest.writeFloat(mZoomerScale);
        dest.writeInt(mSupportScaleItem ? 1 : 0);
        dest.writeInt(mOptimizeDrawing ? 1 : 0);
        dest.writeInt(mIsDrawableOutside ? 1 : 0);
        dest.writeFloat(mMinScale);
        dest.writeFloat(mMaxScale);
    }

    public static final Creator<DoodleParams> CREATOR = new Creator<DoodleParams>() {
        @Override
        public DoodleParams createFromParcel(Parcel in) {
            DoodleParams p = new DoodleParams();
            p.mIsFullScreen = in.readInt() != 0;
            p.mImagePath = in.readString();
            p.mSavePath = in.readString();
            p.mPaintUnitSize = in.readFloat();
            p.mPaintPixelSize = in.readFloat();
            p.mPaintColor = in.readInt();
            p.mZoomerScale = in.readFloat();
            p.mSupportScaleItem = in.readInt() != 0;
            p.mOptimizeDrawing = in.readInt() != 0;
            p.mIsDrawableOutside = in.readInt() != 0;
            p.mMinScale = in.readFloat();
            p.mMaxScale = in.readFloat();
            return p;
        }

        @Override
        public DoodleParams[] newArray(int size) {
            return new DoodleParams[size];
        }
    };
}
