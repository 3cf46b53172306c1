/*
 * Static helpers for the tunnel inspection screens; the class keeps no fields of its own. Stake
 * numbers such as K108+967.872 are built from a metre count by formatPegNo and parsed back by
 * formatPegNoToNum, both going through big2 and rvZeroAndDot, with checkPegNo guarding the parse.
 * The current tunnel, trunk, task and structure selection lives in the ChooseTunnel value of the
 * fragment-scoped TunnelViewModel, which the getChoose* methods read and postChooseTunnelVo
 * replaces. initDiseaseRecord and initDiseaseHisRecord load a record's track, legend and
 * attributes from DBHelper, map the track to screen pixels by binding type, and fill in its shape
 * and measures; the copyDiseaseRecord overloads clone such prepared records under new ids. The
 * other members write files, copy Parcelables, tint bitmaps, and map codes to names, colours,
 * icons and units.
 */
package com.calmemex.module_tunnel.mvp.model.utils;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.FileUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTemplateDesign;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTrunkVo;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelVo;
import com.calmemex.module_tunnel.mvp.po.DictMeasureParam;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckPart;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseHistoryVo;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordAttribute;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordTrack;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordVo;
import com.calmemex.module_tunnel.mvp.po.RcTunnelLegend;
import com.calmemex.module_tunnel.mvp.po.RcTunnelTrunkWayCrosswalkSize;
import com.calmemex.module_tunnel.mvp.vo.ChooseTunnel;
import com.calmemex.module_tunnel.mvp.vo.MyPoint;
import com.calmemex.module_tunnel.mvp.vo.TunnelViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class TunnelUtils {


    /**
     * Turns a metre count into unit + kilometres + "+" + metres. Worked example with unit "K":
     * "12345.678" becomes 12.345678 km, so the result is "k12+345.678"; "12000" gives "k12+000"
     * and "500" gives "k0+500". The final rvZeroAndDot lowercases the whole string, unit letters
     * included. An empty peg returns "", and text that is not a number after the commas are
     * removed makes the BigDecimal constructor throw NumberFormatException.
     */
    public static String formatPegNo(String unit, String peg) {
        if (StringUtils.isEmpty(peg)) {
            return "";
        }
        //先过滤掉,28,374,08.853 此类的
        String s = peg.replaceAll(",", "");

        // Dividing by 1000 always gives a terminating decimal, so this divide needs no rounding
        // mode and keeps every digit, for example 12345.678 / 1000 = 12.345678.
        BigDecimal decimal = new BigDecimal(s);
        BigDecimal thousand = new BigDecimal(1000);
        decimal = decimal.divide(thousand);

        // The three-place rounding only feeds the dot check below; the kilometre and metre parts
        // are both taken from the unrounded decimal, so 12.3456785 still yields metres 345.6785,
        // not 346.
        String newPegNo = decimal.setScale(3, BigDecimal.ROUND_HALF_UP).toString();
        String kilometres;
        if (newPegNo.indexOf(".") != -1) {
            // The integer part of the unrounded value is the kilometres. The unrounded remainder times 1000 is the
            // metre part, which big2 pads to three integer digits (5.5 becomes "005.5").
            kilometres = decimal.setScale(0, BigDecimal.ROUND_DOWN).toPlainString();
            BigDecimal wholeKm = new BigDecimal(kilometres);
            // Example: 12.345678 - 12 = 0.345678, times 1000 = 345.678. Any binary noise from
            // doubleValue is absorbed by the five-place rounding in big2.
            double metres = decimal.subtract(wholeKm).multiply(new BigDecimal(1000)).doubleValue();
            newPegNo = unit + (new StringBuilder(kilometres)).append("+").append(big2(metres)).toString();
        } else {
            newPegNo = unit + newPegNo;
        }
        //处理下 0 去除  如0.0000 为 0
        return rvZeroAndDot(newPegNo);
    }

    /**
     * Inverse of formatPegNo: turns a stake number back into a plain metre count, for example
     * "K108+967.872" gives "108967.872". Input that is empty or that fails checkPegNo gives "".
     */
    public static String formatPegNoToNum(String pegNo){
        if (StringUtils.isEmpty(pegNo)) {
            return "";
        }

        // Validation runs before the trim, so input with leading or trailing spaces is rejected
        // here and returns "".
        if(!checkPegNo(pegNo)){
            return "";
        }

        pegNo = pegNo.toLowerCase().trim();
        if(pegNo.contains("k")){
            // lastIndexOf skips any letter prefix before the k ("ak12+345" gives index 1). The
            // regex has already guaranteed that a '+' follows the kilometre digits.
            int start = pegNo.lastIndexOf("k");
            int end = pegNo.indexOf("+");
            String qianM = pegNo.substring(start+1,end);

            String houM = pegNo.substring(end+1,pegNo.length());
            // 108 * 1000 + 967.872 = 108967.872, which big2 prints as "108967.87200" and then
            // trims to "108967.872". Integer.parseInt throws if the kilometre digits go beyond int
            // range.
            return big2(Integer.parseInt(qianM) * 1000 + Double.parseDouble(houM));
        }else{
            return "";
        }
    }

    /**
     * 获取当前系统时间，精确到秒
     * @return
     */
    public static String getCurSystemDate(){
        // A new formatter is built on each call because SimpleDateFormat instances are not
        // thread-safe. The pattern puts three spaces between the date and the time, and the
        // default locale and time zone apply.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }

    //校验 K108+967.872 这类的桩号格式
    public static boolean checkPegNo(String pegNo) {
        if (StringUtils.isNotEmpty(pegNo)) {
            // The whole string must match: an optional run of letters ending in k (or a bare k),
            // the kilometre digits, '+', exactly three metre digits, and optionally a dot with one
            // to three decimals. "K108+967" and "ZK5+000.5" pass; "K108+96.8" and "K108+967.8721"
            // fail. The input is lowercased first, although the pattern accepts both cases.
            String pattern = "((((?:[a-zA-Z]+))([kK]))|([kK]))(([0-9]\\d*)|([0-9]))(\\+)((\\d{3}(\\.\\d{1,3})?$))";
            return Pattern.matches(pattern, pegNo.toLowerCase());
        }
        return false;
    }


    private static String big2(double d) {

        // Prints at least three integer digits and exactly five decimals, rounding half-even, so
        // 5.5 gives "005.50000" and 345.678 gives "345.67800". US symbols keep the decimal
        // separator as '.' on every device locale, which rvZeroAndDot depends on when it looks for
        // the dot.
        DecimalFormat md = new DecimalFormat("##000.00000", DecimalFormatSymbols.getInstance(Locale.US));
        md.applyPattern("##000.00000");
        return rvZeroAndDot(md.format(d));
    }


    /**
     * An empty string returns null, and a null argument throws at isEmpty(). Zeros are trimmed
     * only when a dot appears after the first character, so "300" and ".500" keep their zeros.
     */
    public static String rvZeroAndDot(String s) {
        if (s.isEmpty()) {
            return null;
        }
        if (s.indexOf(".") > 0) {
            //去掉多余的0
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        // Lowercasing applies to the whole string, so a stake unit "K" comes back as "k".
        return s.toLowerCase();
    }


    public static void main(String[] args) {
        while (System.currentTimeMillis() < 1641283845000L) {

        }
        for (int i = 0; i < 1000; i++) {
            System.out.println((int) (Math.random() * 31));
        }
    }

    /**
     * 判断是否为空
     *
     * @param obj Object
     * @return 是否为空
     */
    public static boolean isEmpty(Object obj) {
        // Null, empty collections, empty maps, zero-length CharSequences and zero-length arrays
        // count as empty. Every other object, and any string of spaces, counts as non-empty.
        boolean flag = false;
        if (null == obj) {
            flag = true;
        } else if (obj instanceof Collection<?>) {
            flag = ((Collection<?>) obj).isEmpty();
        } else if (obj instanceof Map<?, ?>) {
            flag = ((Map<?, ?>) obj).isEmpty();
        } else if (obj instanceof CharSequence) {
            flag = (0 == ((CharSequence) obj).length());
        } else if (obj.getClass().isArray()) {
            if (obj instanceof Object[]) {
                flag = (0 == ((Object[]) obj).length);
            } else if (obj instanceof int[]) {
                flag = (0 == ((int[]) obj).length);
            } else if (obj instanceof long[]) {
                flag = (0 == ((long[]) obj).length);
            } else if (obj instanceof short[]) {
                flag = (0 == ((short[]) obj).length);
            } else if (obj instanceof double[]) {
                flag = (0 == ((double[]) obj).length);
            } else if (obj instanceof float[]) {
                flag = (0 == ((float[]) obj).length);
            } else if (obj instanceof boolean[]) {
                flag = (0 == ((boolean[]) obj).length);
            } else if (obj instanceof char[]) {
                flag = (0 == ((char[]) obj).length);
            } else if (obj instanceof byte[]) {
                flag = (0 == ((byte[]) obj).length);
            }
        }

        return flag;
    }

    /**
     * Builds a new list of the elements for which hook.check returns true, in their original
     * order; the input list is left unchanged. A null data list throws when the loop starts.
     */
    public static <T> List<T> filter(List<T> data, ListUtilsHook<T> hook) {
        final ArrayList<T> newList = new ArrayList<>();
        for (T t : data) {
            if (hook.check(t))
                newList.add(t);
        }
        // Shrinks the backing array to the number of kept elements, since the list is returned to
        // the caller.
        newList.trimToSize();
        return newList;
    }


    /**
     * Predicate for filter: return true to keep the element.
     */
    public interface ListUtilsHook<T> {
        boolean check(T t);
    }

    /**
     * Deletes any existing file first so that later writes start from an empty file, creates
     * missing parent directories, then returns the result of createNewFile. If the delete fails,
     * the path still exists, creation is skipped and true is returned. An IOException gives false.
     */
    public static boolean createFile(String path) {
        try {
            File dest = new File(path);
            if (dest.exists()) {//创建之前先删除
                dest.delete();
            }
            if (!dest.exists()) {
                if (!dest.getParentFile().exists()) {
                    dest.getParentFile().mkdirs();
                }
                return dest.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Copies srcUrl to destUrl through writeFile. A source that cannot be opened raises
     * FileNotFoundException and gives false; when deleteOld is set, the destination is removed
     * first through FileUtils.deleteFile.
     */
    public static boolean copyFiles(String srcUrl, String destUrl, boolean deleteOld) {
        try {
            if (deleteOld) {
                FileUtils.deleteFile(destUrl);
            }
            // The stream is closed here whether or not writeFile completes the copy.
            FileInputStream fis = new FileInputStream(srcUrl);
            try {
                // writeFile also closes fis once it has started writing; closing a FileInputStream
                // a second time in the finally below does nothing.
                writeFile(destUrl, fis);
            } finally {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Recreates the file at path through createFile, then streams the input into it. Once writing
     * starts, the method owns the stream and closes it even on failure; if createFile fails, false
     * is returned and the stream is left open for the caller.
     */
    public static boolean writeFile(String path, InputStream is) {

        try {
            if ((createFile(path))) {

                FileOutputStream fos = new FileOutputStream(path);
                try {
                    // read may fill only part of the 1 KiB buffer, so only len bytes are written
                    // each time; -1 marks the end of the stream.
                    byte[] buf = new byte[1024];
                    int len = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                } finally {
                    // The nested finally closes the input stream even when closing the output
                    // stream throws.
                    try {
                        fos.close();
                    } finally {
                        if (is != null) {
                            is.close();
                        }
                    }
                }
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Recreates the file at path and writes len bytes of data starting at off. Any IO failure,
     * including a failed createFile, gives false; bad off or len values throw
     * IndexOutOfBoundsException from write.
     */
    public static boolean writeFile(String path, byte[] data, int off, int len) {
        try {
            if (!(createFile(path))) {
                return false;
            }
            FileOutputStream fos = new FileOutputStream(path);
            try {
                fos.write(data, off, len);
                fos.flush();
            } finally {
                fos.close();
            }
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * @param original the original object to be copied
     * @param <T>      inferred automatically from {@code original}, so there's
     * no nead to cast it
     * @return a whole new instance which has the same contents with
     * {@code original}
     */
    @SuppressWarnings("all")
    public static <T> T copy(Parcelable original) {
        // Deep-copies a Parcelable by writing it into a pooled Parcel and reading it back, so the
        // copy shares no mutable state that the Parcelable writes out. T is unchecked; the cast
        // fails only where the result is assigned, if T does not match the type read back.
        Parcel dest = null;
        try {
            dest = Parcel.obtain();
            dest.writeParcelable(original, 0);
            // Writing leaves the Parcel's position at its end, so it must be rewound to 0 before
            // the read, or readParcelable would start past the data.
            dest.setDataPosition(0);
            // readParcelable resolves the class by name and needs a class loader that can see it;
            // the original's own loader is used for that.
            return (T) dest.readParcelable(original.getClass().getClassLoader());
        } finally {
            // Returns the Parcel to the pool after both a successful copy and a thrown exception.
            dest.recycle();
        }
    }

    /**
     * Maps a comma-separated list of type codes to names, in order of first appearance and without
     * duplicates. Example: "1,3,1,9" gives [土建, 其他工程设施]; unknown codes and empty pieces are
     * skipped, and empty input gives an empty list.
     */
    public static ArrayList<String> getProjectTypeList(String typeIdStr) {
        ArrayList<String> list = new ArrayList<>();
        if (StringUtils.isNotEmpty(typeIdStr)) {
            String[] arr = typeIdStr.split(",");
            for (String typeId : arr) {
                if (StringUtils.isNotEmpty(typeId)) {
                    String typeName = "";
                    if ("1".equals(typeId)) {
                        typeName = "土建";
                    } else if ("2".equals(typeId)) {
                        typeName = "机电";
                    } else if ("3".equals(typeId)) {
                        typeName = "其他工程设施";
                    }

                    if (StringUtils.isNotEmpty(typeName)) {
                        if (!list.contains(typeName)) {
                            list.add(typeName);
                        }
                    }
                }
            }
        }
        return list;
    }


    /**
     * Inverse of getProjectTypeDes: trims the name and returns "1", "2" or "3", or "" for an empty
     * or unknown name.
     */
    public static String getProjectType(String typeStr) {
        if (StringUtils.isNotEmpty(typeStr)) {
            switch (typeStr.trim()) {
                case "土建":
                    return "1";
                case "机电":
                    return "2";
                case "其他工程设施":
                    return "3";
            }
        }
        return "";
    }

    /**
     * Trims the code and returns its name; codes other than "1", "2" and "3" and empty input give
     * "".
     */
    public static String getProjectTypeDes(String typeCode) {
        if (StringUtils.isNotEmpty(typeCode)) {
            switch (typeCode.trim()) {
                case "1":
                    return "土建";
                case "2":
                    return "机电";

                case "3":
                    return "其他工程设施";

            }
        }
        return "";
    }

    /**
     * Reads the task from the current ChooseTunnel value. The result is null both when nothing has
     * been chosen and when the task is unset; the three getters below follow the same pattern.
     */
    public static CheckTaskPo getChooseTask(Fragment fragment) {
        ChooseTunnel value = getChooseTunnelVo(fragment);
        if (value != null) {
            CheckTaskPo task = value.getChooseTask(); //当前选中的task
            if (task != null) {
                return task;
            }
        }

        return null;
    }


    public static CheckTaskStructurePo getChooseStructure(Fragment fragment) {
        ChooseTunnel value = getChooseTunnelVo(fragment);
        if (value != null) {
            CheckTaskStructurePo structure = value.getChooseStructure();
            if (structure != null) {
                return structure;
            }
        }

        return null;
    }


    public static BasicsTunnelVo getChooseTunnel(Fragment fragment) {
        ChooseTunnel value = getChooseTunnelVo(fragment);
        if (value != null) {
            BasicsTunnelVo tunnel = value.getChooseTunnel();
            if (tunnel != null) {
                return tunnel;
            }
        }

        return null;
    }


    public static BasicsTunnelTrunkVo getChooseTrunk(Fragment fragment) {
        ChooseTunnel value = getChooseTunnelVo(fragment);
        if (value != null) {
            BasicsTunnelTrunkVo aisle = value.getChooseTrunk();
            if (aisle != null) {
                return aisle;
            }
        }

        return null;
    }


    /**
     * Unlike the getters above, this returns "" instead of null when there is no selection or the
     * facilities string is empty.
     */
    public static String getChooseFacilities(Fragment fragment) {
        ChooseTunnel value = getChooseTunnelVo(fragment);
        if (value != null) {
            String facilities = value.getChooseFacilities(); //当前选中的facilities
            if (StringUtils.isNotEmpty(facilities)) {
                return facilities;
            }
        }
        return "";
    }


    /**
     * ViewModelProviders.of(fragment) scopes the TunnelViewModel to this fragment, so fragments
     * only see the same selection when they pass the same fragment. getValue is null until
     * something has been posted.
     */
    public static ChooseTunnel getChooseTunnelVo(Fragment fragment) {

        return ViewModelProviders.of(fragment).get(TunnelViewModel.class)
                .getChooseBean().getValue();

    }


    /**
     * postValue hands the value to the main thread asynchronously, so a getChooseTunnelVo call
     * made right after this may still return the previous selection.
     */
    public static void postChooseTunnelVo(Fragment fragment, ChooseTunnel tunnel) {

        ViewModelProviders.of(fragment).get(TunnelViewModel.class)
                .getChooseBean().postValue(tunnel);

    }

    /**
     * Expects data-URI text and decodes the Base64 after the first comma. Input without a comma,
     * bad Base64, or a null argument is caught and gives null; bytes that BitmapFactory cannot
     * decode also give null.
     */
    public static Bitmap stringToBitmap(String dataString) {
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray = Base64.decode(dataString.split(",")[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Returns a new bitmap of the same size and config in which every drawn pixel takes the given
     * color. SRC_IN keeps the source's alpha, so transparent areas stay transparent; src itself is
     * not changed, and a null src gives null.
     */
    public static Bitmap tintBitmap(Bitmap src, int color) {
        if (src == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(),
                src.getConfig());
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
        paint.setColorFilter(filter);
        canvas.drawBitmap(src, 0, 0, paint);
        return bitmap;
    }


    /**
     * Returns everything up to the last K (matched in either case) with an uppercase "K" appended.
     * For example "ZK12+300" gives "ZK", and "K12+300", empty input and null all give "K". A
     * non-empty pile with no K makes substring(0, -1) throw StringIndexOutOfBoundsException.
     */
    public static String getUnitPile(String pile) {
        String unit = "K";
        if (StringUtils.isNotEmpty(pile)) {
            unit = pile.substring(0, pile.toUpperCase().lastIndexOf("K"));
            if (StringUtils.isNotEmpty(unit)) {
                unit += "K";
            } else {
                unit = "K";
            }
        }
        return unit;
    }

    /**
     * m 距离转化 获得对应的像素距离
     *
     * @param distance 单位m
     * @param mpp
     * @return 像素长度
     */
    public static int distance2Pixel(String distance, float mpp) {
        // pixels = metres / mpp, computed at scale 10 and then truncated by intValue. Example:
        // "10" with mpp 0.5 gives 20. new BigDecimal(float) takes the float's exact binary value,
        // so mpp 0.3 gives about 33.33 and then 33. An mpp of 0 throws ArithmeticException.
        int pixel = new BigDecimal(distance).setScale(10, RoundingMode.HALF_DOWN)
                .divide(new BigDecimal(mpp)
                        , RoundingMode.HALF_DOWN).intValue();
        return pixel;
    }


    /**
     * 获取比例尺 距离/像素
     *
     * @param distance 单位m
     * @param pixel    像素长度
     * @return mpp = m / pixel
     */
    public static BigDecimal getMpp(String distance, int pixel) {
        // The quotient keeps the dividend's scale of 10. Example: "10" metres over 200 pixels
        // gives 0.0500000000 m per pixel. A pixel count of 0 throws ArithmeticException.
        BigDecimal disBig = new BigDecimal(distance);//距离 m
        BigDecimal pixBig = new BigDecimal(pixel); //像素
        BigDecimal mppBig = disBig.setScale(10, RoundingMode.HALF_DOWN)
                .divide(pixBig
                        , RoundingMode.HALF_DOWN);
        return mppBig;
    }

    /**
     * 技术状况进度颜色
     *
     * @param color
     * @return
     */
    public static int getColorIdByTec(String color) {
        // Maps the condition codes "1" to "4" to color resource ids; empty and unknown codes fall
        // back to the code "1" color.
        int resId = R.color.tl_check_first;
        if (TextUtils.isEmpty(color)) return resId;
        switch (color) {
            case "1":
                resId = R.color.tl_check_first;
                break;
            case "2":
                resId = R.color.tl_check_second;
                break;
            case "3":
                resId = R.color.tl_check_three;
                break;
            case "4":
                resId = R.color.tl_check_four;
                break;
        }

        return resId;
    }

    public static int getColorByTec(String color) {
        // Same codes as getColorIdByTec, but returns packed ARGB ints that can be used directly:
        // alpha byte B3 for codes "1" to "3" and CC for "4". Empty or unknown codes give the code
        // "1" value.
        int argb = 0xB34B9EFB;
        if (TextUtils.isEmpty(color)) return argb;
        switch (color) {
            case "1":
                argb = 0xB34B9EFB;
                break;
            case "2":
                argb = 0xB3FEBD20;
                break;
            case "3":
                argb = 0xB3F57532;
                break;
            case "4":
                argb = 0xCCC18B87;
                break;
        }

        return argb;
    }


    /**
     * Clones a live disease record under a new UUID, stamped with the current time, user and unit.
     * Points are deep-copied and paths rebuilt from them, and attributes are reloaded from
     * DBHelper by the source id and re-keyed to the copy. The copy is flagged as such with source
     * type 0; nothing is written to the database here.
     */
    public static RcTunnelDiseaseRecordVo copyDiseaseRecord(RcTunnelDiseaseRecordVo record) {
        RcTunnelDiseaseRecordVo recordCopy = new RcTunnelDiseaseRecordVo();
        recordCopy.setId(UUID.randomUUID().toString());
        recordCopy.setAffiliatedFacilities(record.getAffiliatedFacilities());
        recordCopy.setTaskStructId(record.getTaskStructId());
        recordCopy.setTunnelId(record.getTunnelId());
        recordCopy.setTunnelTrunkId(record.getTunnelTrunkId());
        recordCopy.setSourceRecordId(record.getSourceRecordId());
        recordCopy.setSourceRecordGroupId(record.getSourceRecordGroupId());
        recordCopy.setStartStakeNo(record.getStartStakeNo());
        recordCopy.setDefectStartStake(record.getDefectStartStake());
        recordCopy.setEndStakeNo(record.getEndStakeNo());
        recordCopy.setDefectEndStake(record.getDefectEndStake());
        recordCopy.setCheckItemId(record.getCheckItemId());
        recordCopy.setCheckItemName(record.getCheckItemName());
        recordCopy.setCheckPartId(record.getCheckPartId());
        recordCopy.setCheckPartName(record.getCheckPartName());
        recordCopy.setDiseaseGroupId(record.getDiseaseGroupId());
        recordCopy.setDiseaseGroupCode(record.getDiseaseGroupCode());
        recordCopy.setDiseaseGroupName(record.getDiseaseGroupName());
        recordCopy.setDiseaseId(record.getDiseaseId());
        recordCopy.setDiseaseCode(record.getDiseaseCode());
        recordCopy.setDiseaseName(record.getDiseaseName());
        recordCopy.setTechnicalConditionValue(record.getTechnicalConditionValue());
        recordCopy.setRecommendTechnicalConditionValue(record.getRecommendTechnicalConditionValue());
        recordCopy.setDevelopTrend(record.getDevelopTrend());
        recordCopy.setParamDevelopTrendId(record.getParamDevelopTrendId());
        recordCopy.setRemark(record.getRemark());
        recordCopy.setIsCustomize(record.getIsCustomize());
        recordCopy.setIsNewest(record.getIsNewest());
        recordCopy.setDataFrom(record.getDataFrom());

        recordCopy.setGmtCreate(TimeUtils.getNowString());
        recordCopy.setCreateBy(UserHelper.getUserId());
        recordCopy.setCreateUnitBy(UserHelper.getUnitId());
        recordCopy.setCollectModeType(record.getCollectModeType());
        recordCopy.setRelTempId(record.getRelTempId());
        recordCopy.setRelationId(record.getRelationId());

        RcTunnelLegend legend = record.getLegend();
        if (record.getPointList() != null) {
            //从点集合重新生成路径集合
            List<List<MyPoint>> p = record.getPointList();
            List<List<MyPoint>> pointList = new ArrayList<>();
            List<Path> paths = new ArrayList<>();
            for (List<MyPoint> pl : p) {
                List<MyPoint> copiedPoints = new ArrayList<>();
                Path path = new Path();
                // Each point list must hold at least one point, or get(0) throws. The loop then
                // also draws a line to the first point, which adds only a zero-length segment.
                path.moveTo(0f + pl.get(0).x, 0F + pl.get(0).y);
                for (MyPoint point : pl) {
                    MyPoint copiedPoint = new MyPoint();
                    copiedPoint.x = 0f + point.x;
                    copiedPoint.y = 0f + point.y;
                    path.lineTo(copiedPoint.x, copiedPoint.y);
                    copiedPoints.add(copiedPoint);
                }

                pointList.add(copiedPoints);
                paths.add(path);
                // The legend must be non-null whenever the record has points, because its fill
                // style decides whether each path is closed.
                if (legend.getLegendFillStyle().equals("1")) {//实心的形状 需要关闭形成闭合图像
                    path.close();
                }
            }
            recordCopy.setPointList(pointList);
            recordCopy.setPathList(paths);
        }

        // Attributes come from the database by the source record's id, not from the in-memory
        // record. When the query returns null the copy's attributes are left unset instead of an
        // empty list.
        List<RcTunnelDiseaseRecordAttribute> sourceAttributes = DBHelper.getInstance().queryDiseaseRecordAttributeList(record.getId());
        List<RcTunnelDiseaseRecordAttribute> attributes = new ArrayList<>();
        if (sourceAttributes != null) {
            for (RcTunnelDiseaseRecordAttribute attribute : sourceAttributes) {
                RcTunnelDiseaseRecordAttribute dra = new RcTunnelDiseaseRecordAttribute();
                dra.setId(UUID.randomUUID().toString());
                dra.setTaskStructId(attribute.getTaskStructId());
                // Pointing the new attribute at the copy's id keeps it attached to the copy
                // instead of to the source record.
                dra.setRecordId(recordCopy.getId()); //病害记录关联id
                dra.setAttributeId(attribute.getAttributeId());
                dra.setAttributeName(attribute.getAttributeName());
                dra.setAttributeCode(attribute.getAttributeCode());

                dra.setAttributeValue(attribute.getAttributeValue());
                dra.setAttributeUnit(attribute.getAttributeUnit());

                dra.setGmtCreate(TimeUtils.getNowString());
                dra.setCreateBy(UserHelper.getUserId());
                dra.setCreateUnitBy(UserHelper.getUnitId());
                dra.setIsDeleted((byte) 0);

                attributes.add(dra);
            }
            recordCopy.setAttributes(attributes);
        }

        // The legend object is shared by reference with the source, while points, paths and
        // attributes are new objects.
        recordCopy.setLegend(record.getLegend());
        recordCopy.setDiseaseLength(record.getDiseaseLength());
        recordCopy.setDiseaseArea(record.getDiseaseArea());
        recordCopy.setDiseaseNum(record.getDiseaseNum());
        recordCopy.setCopy(true);
        // 0 marks a copy made from a live record; the history overload below sets 1.
        recordCopy.setCopyFrom(0);
        return recordCopy;
    }


    //复制病害历史记录
    public static RcTunnelDiseaseRecordVo copyDiseaseRecord(RcTunnelDiseaseHistoryVo record, boolean needToCopyAttachments) {
        // Same steps as the live-record overload, but the source is a history record. Media
        // attachments can also be carried over, and the copy is tagged with source type 1.
        RcTunnelDiseaseRecordVo recordCopy = new RcTunnelDiseaseRecordVo();
        recordCopy.setId(UUID.randomUUID().toString());
        recordCopy.setAffiliatedFacilities(record.getAffiliatedFacilities());
        recordCopy.setTaskStructId(record.getTaskStructId());
        recordCopy.setTunnelId(record.getTunnelId());
        recordCopy.setTunnelTrunkId(record.getTunnelTrunkId());
        recordCopy.setSourceRecordId(record.getSourceRecordId());
        recordCopy.setSourceRecordGroupId(record.getSourceRecordGroupId());
        recordCopy.setStartStakeNo(record.getStartStakeNo());
        recordCopy.setDefectStartStake(record.getDefectStartStake());
        recordCopy.setEndStakeNo(record.getEndStakeNo());
        recordCopy.setDefectEndStake(record.getDefectEndStake());
        recordCopy.setCheckItemId(record.getCheckItemId());
        recordCopy.setCheckItemName(record.getCheckItemName());
        recordCopy.setCheckPartId(record.getCheckPartId());
        recordCopy.setCheckPartName(record.getCheckPartName());
        recordCopy.setDiseaseGroupId(record.getDiseaseGroupId());
        recordCopy.setDiseaseGroupCode(record.getDiseaseGroupCode());
        recordCopy.setDiseaseGroupName(record.getDiseaseGroupName());
        recordCopy.setDiseaseId(record.getDiseaseId());
        recordCopy.setDiseaseCode(record.getDiseaseCode());
        recordCopy.setDiseaseName(record.getDiseaseName());
        recordCopy.setTechnicalConditionValue(record.getTechnicalConditionValue());
        recordCopy.setRecommendTechnicalConditionValue(record.getRecommendTechnicalConditionValue());
        recordCopy.setDevelopTrend(record.getDevelopTrend());
        recordCopy.setParamDevelopTrendId(record.getParamDevelopTrendId());
        recordCopy.setRemark(record.getRemark());
        recordCopy.setIsCustomize(record.getIsCustomize());
        recordCopy.setIsNewest(record.getIsNewest());
        recordCopy.setDataFrom(record.getDataFrom());

        recordCopy.setGmtCreate(TimeUtils.getNowString());
        recordCopy.setCreateBy(UserHelper.getUserId());
        recordCopy.setCreateUnitBy(UserHelper.getUnitId());
        recordCopy.setCollectModeType(record.getCollectModeType());
        recordCopy.setRelTempId(record.getRelTempId());
        recordCopy.setRelationId(record.getRelationId());

        RcTunnelLegend legend = record.getLegend();
        if (record.getPointList() != null) {
            //从点集合重新生成路径集合
            List<List<MyPoint>> p = record.getPointList();
            List<List<MyPoint>> pointList = new ArrayList<>();
            List<Path> paths = new ArrayList<>();
            for (List<MyPoint> pl : p) {
                List<MyPoint> copiedPoints = new ArrayList<>();
                Path path = new Path();
                path.moveTo(0f + pl.get(0).x, 0F + pl.get(0).y);
                for (MyPoint point : pl) {
                    MyPoint copiedPoint = new MyPoint();
                    copiedPoint.x = 0f + point.x;
                    copiedPoint.y = 0f + point.y;
                    path.lineTo(copiedPoint.x, copiedPoint.y);
                    copiedPoints.add(copiedPoint);
                }

                pointList.add(copiedPoints);
                paths.add(path);
                if (legend.getLegendFillStyle().equals("1")) {//实心的形状 需要关闭形成闭合图像
                    path.close();
                }
            }
            recordCopy.setPointList(pointList);
            recordCopy.setPathList(paths);
        }

        List<RcTunnelDiseaseRecordAttribute> sourceAttributes = DBHelper.getInstance().queryDiseaseRecordAttributeList(record.getId());
        List<RcTunnelDiseaseRecordAttribute> attributes = new ArrayList<>();
        if (sourceAttributes != null) {
            for (RcTunnelDiseaseRecordAttribute attribute : sourceAttributes) {
                RcTunnelDiseaseRecordAttribute dra = new RcTunnelDiseaseRecordAttribute();
                dra.setId(UUID.randomUUID().toString());
                dra.setTaskStructId(attribute.getTaskStructId());
                dra.setRecordId(recordCopy.getId()); //病害记录关联id
                dra.setAttributeId(attribute.getAttributeId());
                dra.setAttributeName(attribute.getAttributeName());
                dra.setAttributeCode(attribute.getAttributeCode());

                dra.setAttributeValue(attribute.getAttributeValue());
                dra.setAttributeUnit(attribute.getAttributeUnit());

                dra.setGmtCreate(TimeUtils.getNowString());
                dra.setCreateBy(UserHelper.getUserId());
                dra.setCreateUnitBy(UserHelper.getUnitId());
                dra.setIsDeleted((byte) 0);

                attributes.add(dra);
            }
            recordCopy.setAttributes(attributes);
        }

        if (needToCopyAttachments) {
            // The attachments are set exactly as CommonDBHelper returns them for the history id;
            // unlike the attributes, they get no new ids or record link here.
            recordCopy.setAttachments(CommonDBHelper.get().queryMediaAttachments(record.getId()));
        }

        recordCopy.setLegend(record.getLegend());
        recordCopy.setDiseaseLength(record.getDiseaseLength());
        recordCopy.setDiseaseArea(record.getDiseaseArea());
        recordCopy.setDiseaseNum(record.getDiseaseNum());
        recordCopy.setCopy(true);
        recordCopy.setCopyFrom(1);
        return recordCopy;
    }


    /**
     * 转换检查项名称
     *
     * @param title
     * @return
     */
    public static String convertCheckItemName(String title) {
        // Adds a line break for two check-item names: before "各种预埋件", and in place of the
        // character just before "轮廓标". Example: "A、轮廓标" becomes "A\n轮廓标". When "轮廓标" starts the
        // title, deleteCharAt(-1) throws. Any other title is returned unchanged, and a null title
        // throws.
        String newName = title;
        if (title.contains("各种预埋件")) {
            int idx = title.indexOf("各种预埋件");
            if (idx != -1) {
                StringBuffer break_str = new StringBuffer(title);
                break_str.insert(idx, "\n");
                newName = break_str.toString();
            }
        } else if (title.contains("轮廓标")) {
            int idx = title.indexOf("轮廓标");
            if (idx != -1) {
                StringBuffer break_str = new StringBuffer(title);
                break_str.deleteCharAt(idx - 1).insert(idx - 1, "\n");
                newName = break_str.toString();
            }
        }
        return newName;
    }


    /**
     * 获取检查项绘画背景
     *
     * @param checkName
     * @param isSelected
     * @return
     */
    public static int getCheckItemBlackRes(String checkName, boolean isSelected) {
        // The first keyword found in the name wins, in the order listed. A name that matches none
        // of them returns the R.color.gray color id instead of a mipmap id, so callers must accept
        // either kind of resource. A null name throws.
        int res = R.color.gray;
        if (checkName.contains("衬砌")) {
            res = isSelected ? R.mipmap.tl_ic_check_cq_map_checked : R.mipmap.tl_ic_check_cq_map;
        } else if (checkName.contains("路面")) {
            res = isSelected ? R.mipmap.tl_ic_check_lm_map_checked : R.mipmap.tl_ic_check_lm_map;
        } else if (checkName.contains("检修道")) {
            res = isSelected ? R.mipmap.tl_ic_check_jxd_map_checked : R.mipmap.tl_ic_check_jxd_map;
        } else if (checkName.contains("排水")) {
            res = isSelected ? R.mipmap.tl_ic_check_ps_map_checked : R.mipmap.tl_ic_check_ps_map;
        } else if (checkName.contains("各种预埋件")) {
            res = isSelected ? R.mipmap.tl_ic_check_ymj_map_checked : R.mipmap.tl_ic_check_ymj_map;
        } else if (checkName.contains("内装饰")) {
            res = isSelected ? R.mipmap.tl_ic_check_nzs_map_checked : R.mipmap.tl_ic_check_nzs_map;
        } else if (checkName.contains("轮廓标")) {
            res = isSelected ? R.mipmap.tl_ic_check_lkb_map_checked : R.mipmap.tl_ic_check_lkb_map;
        }
        return res;
    }


    /**
     * 获取检查项绘画背景
     *
     * @param checkName
     * @return
     */
    public static int getCheckItemColorRes(String checkName) {
        // The order matters when a name contains more than one keyword: "洞口" is checked first and
        // "轮廓标" last. A name with no match falls back to the R.color.gray color id.
        int res = R.color.gray;
        if (checkName.contains("洞口")) {
            res = R.mipmap.tl_check_dk;
        } else if (checkName.contains("洞门")) {
            res = R.mipmap.tl_check_dm;
        } else if (checkName.contains("衬砌")) {
            res = R.mipmap.tl_check_cq;
        } else if (checkName.contains("路面")) {
            res = R.mipmap.tl_check_lm;
        } else if (checkName.contains("检修道")) {
            res = R.mipmap.tl_check_jxd;
        } else if (checkName.contains("排水")) {
            res = R.mipmap.tl_check_ps;
        } else if (checkName.contains("各种预埋件")) {
            res = R.mipmap.tl_check_ymj;
        } else if (checkName.contains("内装饰")) {
            res = R.mipmap.tl_check_nzs;
        } else if (checkName.contains("轮廓标")) {
            res = R.mipmap.tl_check_bzx;
        }
        return res;
    }


    /**
     * Maps stored file types 1 to 4 onto TunnelConstants media types; any other value gives 0.
     */
    public static int getMediaFileType(int fileType) {
        if (fileType == 1) {
            return TunnelConstants.IMAGE;
        } else if (fileType == 2) {
            return TunnelConstants.AUDIO;
        } else if (fileType == 3) {
            return TunnelConstants.VIDEO;
        } else if (fileType == 4) {
            return TunnelConstants.PAINT;
        }
        return 0;
    }

    /**
     * Inverse of getMediaFileType; a type that is not one of the four constants gives 0.
     */
    public static int getBaseFileType(int fileType) {
        if (fileType == TunnelConstants.IMAGE) {
            return 1;
        } else if (fileType == TunnelConstants.AUDIO) {
            return 2;
        } else if (fileType == TunnelConstants.VIDEO) {
            return 3;
        } else if (fileType == TunnelConstants.PAINT) {
            return 4;
        }
        return 0;
    }


    /**
     * 文件重命名
     *
     * @param filePath .文件路径
     * @param fileName 文件名
     */
    public static String fixFileName(String filePath, String fileName) {
        // Renames within the same parent directory and returns the new path; a file keeps its
        // extension. Example: "/a/b/photo.jpg" with "new" gives "/a/b/new.jpg". Returns null when
        // the source is missing or the name is blank, and the old path when the rename fails; a null name throws at trim().
        File f = new File(filePath);
        if (!f.exists()) { // 判断源文件是否存在
            return null;
        }
        fileName = fileName.trim();
        if ("".equals(fileName) || fileName == null) {
            return null;
        }

        //新的文件路径
        String newPath;
        if (f.isDirectory()) {
            String fdir = filePath.substring(0, filePath.lastIndexOf("/")); // 获取源文件夹当前目录
            newPath = fdir + "/" + fileName;
        } else {
            // 保留源文件扩展名
            newPath = filePath.substring(0, filePath.lastIndexOf("/")) + "/" + fileName + filePath.substring(filePath.lastIndexOf("."));
        }
        File newfile = new File(newPath);
        try {
            // renameTo signals failure by returning false rather than throwing, in which case the
            // unchanged path is returned.
            if (!f.renameTo(newfile)) {
                return filePath;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return newPath;
    }


    /**
     * 都转成 m
     *
     * @param value
     * @param unit
     * @return
     */
    public static String changeAttrUnit2m(String value, String unit) {
        // Converts a value in cm, mm, cm² or mm² to m or m²; any other unit passes the value
        // through unchanged. Examples: "25" cm gives "0.25", and "5" m gives "5.0". Float.toString
        // uses exponent form below 0.001, so "100" mm² gives "1.0E-4", which Float.parseFloat
        // still reads. A null unit throws NullPointerException in the switch, and non-numeric
        // values throw NumberFormatException.
        if (TextUtils.isEmpty(value)) return value;
        float changeValue = 0f;
        switch (unit) {
            case "cm":
                changeValue = Float.parseFloat(value) / 100;
                break;
            case "mm":
                changeValue = Float.parseFloat(value) / 1000;
                break;
            case "cm²":
                changeValue = Float.parseFloat(value) / 10000;
                break;
            case "mm²":
                changeValue = Float.parseFloat(value) / (1000 * 1000);
                break;

            default:
                changeValue = Float.parseFloat(value);
        }

        return String.valueOf(changeValue);
    }

    /**
     * 从m单位转换到指定单位
     *
     * @param value
     * @param unit
     * @return
     */
    public static String changeAttrUnitFromM(String value, String unit) {
        // Inverse of changeAttrUnit2m: scales metres up to cm, mm, cm² or mm². Example: "0.25" to
        // cm gives "25.0". Empty values are returned as they are, and unknown units pass through
        // unchanged. Float precision can add noise to large results.
        if (TextUtils.isEmpty(value)) return value;
        float changeValue = 0f;
        switch (unit) {
            case "cm":
                changeValue = Float.parseFloat(value) * 100;
                break;
            case "mm":
                changeValue = Float.parseFloat(value) * 1000;
                break;
            case "cm²":
                changeValue = Float.parseFloat(value) * 10000;
                break;
            case "mm²":
                changeValue = Float.parseFloat(value) * (1000 * 1000);
                break;

            default:
                changeValue = Float.parseFloat(value);
        }

        return String.valueOf(changeValue);

    }

    /**
     * 获取 Digits
     *
     * @param unit
     * @return
     */
    public static int getDigitsByUnit(String unit) {
        // Values in metres get 4 decimal places and every other unit, null included, gets 2.
        int digits = 2;
        switch (unit == null ? "" : unit) {
            case "m":
                digits = 4;
                break;
        }
        return digits;
    }



    /**
     * Maps crosswalk type codes 0 to 3 to their names; other codes give null, and a null argument
     * throws at equals.
     */
    public static String getCrossName(Integer crosswalkType) {
        if (crosswalkType.equals(1)) {
            return "车行横通道";
        } else if (crosswalkType.equals(0)) {
            return "人行横通道";
        } else if (crosswalkType.equals(2)) {
            return "斜井";
        } else if (crosswalkType.equals(3)) {
            return "竖井横通道";
        }
        return null;

    }

    /**
     * 获取部位id
     * @param checkItemCode
     * @param checkPart
     * @return
     */
    public static String getPartId(String checkItemCode, Set<String> checkPart) {
        // Looks up each part code in the dictionary for the given check item and joins the ids
        // found with commas, in the set's iteration order. Codes with no dictionary row are
        // skipped. Example: ids "a" and "b" give "a,b"; a null or empty set gives "".
        StringBuilder partBuilder = new StringBuilder();
        DictRcTunnelCheckPart part;
        if (checkPart != null && checkPart.size() > 0) {
            for (String p : checkPart) {
                // This makes one database query per part code.
                part = DBHelper.getInstance().queryDictRcTunnelDiseasesPartByCode(checkItemCode, p);
                if (part == null) continue;
                partBuilder.append(part.getId());
                partBuilder.append(",");
            }
            String p = partBuilder.toString();
            // Drops the trailing comma; when no code matched, the builder is empty and "" is
            // returned.
            return p.length() > 0 ? p.substring(0, p.length() - 1) : p;
        } else {
            return "";
        }
    }

    /**
     * 根据病害的长宽高，设置图形
     *
     * @return
     */
    public static RcTunnelDiseaseRecordVo initDiseaseRecord(RcTunnelDiseaseRecordVo vo, int bindingType, BasicsTunnelTemplateDesign config, float screenW, float screenH) {
        //查询病害记录的轨迹
        RcTunnelDiseaseRecordTrack track = DBHelper.getInstance().queryRecordTrack(vo.getId());
        // Loads everything from the database by the record's id and disease id, builds the
        // on-screen shape, and fills the bounding box and the length, area and count. It changes
        // vo in place and returns the same instance, or returns null when there is no track or no
        // legend. The fallback legend code "999" is used when the disease has no legend of its
        // own.
        RcTunnelLegend legend = DBHelper.getInstance().queryRcTunnelLegendByDisease(vo.getDiseaseId()); //查询病害类型匹配图例
        if (legend == null) {
            legend = DBHelper.getInstance().queryRcTunnelLegendByCode("999");  //未定义相关的
        }

        if (track == null || legend == null) return null;

        Float diseaseLen = null;
        Float diseaseArea = null;
        Float diseaseNum = null;


        //根据房间绑定信息，把实际路面宽 转换到 适应屏幕的像素宽乘以比例
        List<List<MyPoint>> points
                = MathUtil.str2Point(track.getTrack()); //轨迹数据由真实坐标转换成屏幕像素坐标
        // Binding types 0 to 9 choose between the arch and road mappings; any other value leaves
        // the points exactly as str2Point parsed them.
        if (isOnArch(bindingType)) {
            points = MathUtil.realArch2Pixel(points, config, screenW, screenH);
        } else if (isOnRoad(bindingType)) {
            points = MathUtil.realRoad2Pixel(points, config, screenW, screenH);
        }

        vo.setPointList(points); //点数据集合
        List<Path> paths = MathUtil.point2Path(points);//路径集合
        vo.setPathList(paths);
        vo.setLegend(legend);
        // Paths are closed only after they have been stored on vo; since these are the same
        // objects, the stored paths end up closed as well.
        if (legend.getLegendFillStyle().equals("1")) {//实心的形状 需要关闭形成闭合图像
            for (Path path : paths) {
                path.close();
            }
        }
        // Screen y grows downward, so the smallest y is the top edge of the box. The four corners
        // and the center are written into point objects that vo already holds, so those getters
        // must not return null.
        float leftX = MathUtil.getExtremeValue(points, MathUtil.ExtremeType.MIN_X);
        float rightX = MathUtil.getExtremeValue(points, MathUtil.ExtremeType.MAX_X);
        float topY = MathUtil.getExtremeValue(points, MathUtil.ExtremeType.MIN_Y);
        float bottomY = MathUtil.getExtremeValue(points, MathUtil.ExtremeType.MAX_Y);
        vo.getLeftTop().x = leftX;
        vo.getLeftTop().y = topY;
        vo.getRightTop().x = rightX;
        vo.getRightTop().y = topY;
        vo.getRightBottom().x = rightX;
        vo.getRightBottom().y = bottomY;
        vo.getLeftBottom().x = leftX;
        vo.getLeftBottom().y = bottomY;
        // Example: x from 10 to 30 and y from 5 to 25 give the center (20, 15).
        vo.getCenter().x = (leftX + rightX) / 2;
        vo.getCenter().y = (topY + bottomY) / 2;

        //属性项长度 ，面积，数量
        List<RcTunnelDiseaseRecordAttribute> attributes = DBHelper.getInstance().queryDiseaseRecordAttributeList(vo.getId());
        // Every attribute needs a matching dictionary row and a non-null param code, or this loop
        // throws NullPointerException.
        if (Util.isNotEmpty(attributes)) {
            for (RcTunnelDiseaseRecordAttribute attribute : attributes) {
                DictMeasureParam param = DBHelper.getInstance().queryDictMeasureParamById(attribute.getAttributeId());
                String attributeCode = param.getParamCode();
                attribute.setAttributeCode(attributeCode);
                // The code is set before this check, so attributes with empty values still carry
                // their code when stored on vo.
                if (TextUtils.isEmpty(attribute.getAttributeValue())) {
                    continue;
                }
                // Area and length are converted to m² or m, while quantity is parsed without any
                // unit change. When several attributes share a code, the last one wins.
                switch (attributeCode) {
                    case "area":
                        diseaseArea = Float.parseFloat(changeAttrUnit2m(attribute.getAttributeValue(), param.getUnit()));
                        break;
                    case "length":
                        diseaseLen = Float.parseFloat(changeAttrUnit2m(attribute.getAttributeValue(), param.getUnit()));
                        break;
                    case "quantity":
                        diseaseNum = Float.parseFloat(attribute.getAttributeValue());
                        break;
                }

            }
        }
        // The measures start as null and are written even when no attribute sets them, which
        // clears any values vo had before.
        vo.setAttributes(attributes);

        vo.setDiseaseLength(diseaseLen);
        vo.setDiseaseArea(diseaseArea);
        vo.setDiseaseNum(diseaseNum);
        return vo;
    }


    /**
     * 根据病害的长宽高，设置图形 (历史病害)
     *
     * @return
     */
    public static RcTunnelDiseaseHistoryVo initDiseaseHisRecord(RcTunnelDiseaseHistoryVo vo, int bindingType, BasicsTunnelTemplateDesign config, float screenW, float screenH) {
        //查询病害历史记录的轨迹
        RcTunnelDiseaseRecordTrack track = DBHelper.getInstance().queryRecordTrack(vo.getId());
        // Same steps as initDiseaseRecord, applied to a history record: load the track and legend,
        // map the points to pixels, fill the box and measures, and return the same vo, or null
        // when the track or legend is missing.
        RcTunnelLegend legend = DBHelper.getInstance().queryRcTunnelLegendByDisease(vo.getDiseaseId()); //查询病害类型匹配图例
        if (legend == null) {
            legend = DBHelper.getInstance().queryRcTunnelLegendByCode("999");  //未定义相关的
        }

        if (track == null || legend == null) return null;

        Float diseaseLen = null;
        Float diseaseArea = null;
        Float diseaseNum = null;


        //根据房间绑定信息，把实际路面宽 转换到 适应屏幕的像素宽乘以比例
        List<List<MyPoint>> points
                = MathUtil.str2Point(track.getTrack()); //轨迹数据由真实坐标转换成屏幕像素坐标
        // The same binding-type split as initDiseaseRecord; codes outside 0 to 9 keep the parsed
        // coordinates.
        if (isOnArch(bindingType)) {
            points = MathUtil.realArch2Pixel(points, config, screenW, screenH);
        } else if (isOnRoad(bindingType)) {
            points = MathUtil.realRoad2Pixel(points, config, screenW, screenH);
        }

        vo.setPointList(points); //点数据集合
        List<Path> paths = MathUtil.point2Path(points);//路径集合
        vo.setPathList(paths);
        vo.setLegend(legend);
        if (legend.getLegendFillStyle().equals("1")) {//实心的形状 需要关闭形成闭合图像
            for (Path path : paths) {
                path.close();
            }
        }
        // Screen y grows downward, so MIN_Y is the top of the box. The corners and the center go
        // into point objects that vo already holds.
        float leftX = MathUtil.getExtremeValue(points, MathUtil.ExtremeType.MIN_X);
        float rightX = MathUtil.getExtremeValue(points, MathUtil.ExtremeType.MAX_X);
        float topY = MathUtil.getExtremeValue(points, MathUtil.ExtremeType.MIN_Y);
        float bottomY = MathUtil.getExtremeValue(points, MathUtil.ExtremeType.MAX_Y);
        vo.getLeftTop().x = leftX;
        vo.getLeftTop().y = topY;
        vo.getRightTop().x = rightX;
        vo.getRightTop().y = topY;
        vo.getRightBottom().x = rightX;
        vo.getRightBottom().y = bottomY;
        vo.getLeftBottom().x = leftX;
        vo.getLeftBottom().y = bottomY;
        vo.getCenter().x = (leftX + rightX) / 2;
        vo.getCenter().y = (topY + bottomY) / 2;

        //属性项长度 ，面积，数量
        List<RcTunnelDiseaseRecordAttribute> attributes = DBHelper.getInstance().queryDiseaseRecordAttributeList(vo.getId());
        if (Util.isNotEmpty(attributes)) {
            for (RcTunnelDiseaseRecordAttribute attribute : attributes) {
                // A missing dictionary row or a null param code throws here; empty values are
                // skipped only after their code has been set.
                DictMeasureParam param = DBHelper.getInstance().queryDictMeasureParamById(attribute.getAttributeId());
                String attributeCode = param.getParamCode();
                attribute.setAttributeCode(attributeCode);
                if (TextUtils.isEmpty(attribute.getAttributeValue())) {
                    continue;
                }

                switch (attributeCode) {
                    case "area":
                        diseaseArea = Float.parseFloat(changeAttrUnit2m(attribute.getAttributeValue(), param.getUnit()));
                        break;
                    case "length":
                        diseaseLen = Float.parseFloat(changeAttrUnit2m(attribute.getAttributeValue(), param.getUnit()));
                        break;
                    case "quantity":
                        diseaseNum = Float.parseFloat(attribute.getAttributeValue());
                        break;
                }

            }
        }
        vo.setAttributes(attributes);

        // Measures that no attribute supplied are written as null, clearing older values on vo.
        vo.setDiseaseLength(diseaseLen);
        vo.setDiseaseArea(diseaseArea);
        vo.setDiseaseNum(diseaseNum);
        return vo;
    }


    /**
     * Joins name + value + unit for each attribute with a non-empty value, separated by ';'.
     * Example: 长度, "2", "m" and 面积, "1.5", "m²" give "长度2m;面积1.5m²". A null list or no values
     * gives "".
     */
    public static String getAttributeDesc(List<RcTunnelDiseaseRecordAttribute> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (RcTunnelDiseaseRecordAttribute attribute : list) {
                if (!isEmpty(attribute.getAttributeValue())) {
                    sb.append(attribute.getAttributeName())
                            .append(attribute.getAttributeValue())
                            .append(attribute.getAttributeUnit())
                            .append(";");
                }
            }
        }
        String desc = sb.toString();
        return desc.length() > 0 ? desc.substring(0, desc.length() - 1) : desc;
    }


    /**
     * 变暗
     *
     * @param window Window
     * @param alpha  透明度 0-1
     */
    public static void darkenBackground(Window window, float alpha) {
        // lp.alpha sets the opacity of the whole window, and FLAG_DIM_BEHIND turns on dimming of
        // whatever lies behind it. Neither takes effect until setAttributes applies the changed
        // parameters.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
    }


    /**
     * 拼接上次桩号的key
     *
     * @return
     */
    public static String getLastPositionKey(ChooseTunnel chooseTunnelVo) {
        // Concatenates "last_position" + task struct id + tunnel id + trunk param, plus the aisle
        // id when an aisle is chosen, with no separators. Example: "s1", "t2", "3" give
        // "last_positions1t23". Returns null unless a structure and a trunk are both chosen.
        String lastPileNumKey = null;
        if (chooseTunnelVo != null && chooseTunnelVo.getChooseStructure() != null && chooseTunnelVo.getChooseTrunk() != null) {
            StringBuilder pileKey = new StringBuilder("last_position");
            pileKey.append(chooseTunnelVo.getChooseStructure().getTaskStructId())
                    .append(chooseTunnelVo.getChooseTrunk().getTunnelId())
                    .append(chooseTunnelVo.getChooseTrunk().getParamTunnelTrunk());
            if (chooseTunnelVo.getChooseAisle() != null) {
                pileKey.append(chooseTunnelVo.getChooseAisle().getId());
            }
            lastPileNumKey = pileKey.toString();
        }
        return lastPileNumKey;
    }

    /**
     * 获取病害图标
     *
     * @param diseaseAttributeType
     * @param isSelected           是否选中
     * @return
     */
    public static Integer getDiseaseIcon(String diseaseAttributeType, boolean isSelected) {
        // Returns the selected or normal icon for attribute types "0" to "3"; any other type gives
        // null, and a null type throws in the switch.
        Integer icon = null;
        switch (diseaseAttributeType) {
            case "0":
                icon = isSelected ? R.mipmap.tl_ic_line_selected : R.mipmap.tl_ic_line_normal;
                break;
            case "1":
                icon = isSelected ? R.mipmap.tl_ic_area_selected : R.mipmap.tl_ic_area_normal;
                break;
            case "2":
                icon = isSelected ? R.mipmap.tl_ic_strip_selected : R.mipmap.tl_ic_strip_normal;
                break;
            case "3":
                icon = isSelected ? R.mipmap.tl_ic_icon_selected : R.mipmap.tl_ic_icon_normal;
                break;

        }
        return icon;
    }


    /**
     * 设置隧道基础信息默认值
     *
     * @param vo
     */
    public static void checkBasicsTunnelTemplateDesign(BasicsTunnelTemplateDesign vo) {
        // Fills blank dimensions with "0", and a blank cover length with "1", so that the parses
        // below cannot fail on empty text. Non-numeric values still throw NumberFormatException.
        if (TextUtils.isEmpty(vo.getArchWidth())) {
            vo.setArchWidth("0");
        }
        if (TextUtils.isEmpty(vo.getVaultExtent())) {
            vo.setVaultExtent("0");
        }
        if (TextUtils.isEmpty(vo.getLeftAdornmentWidth())) {
            vo.setLeftAdornmentWidth("0");
        }
        if (TextUtils.isEmpty(vo.getLeftArchFootWidth())) {
            vo.setLeftArchFootWidth("0");
        }
        if (TextUtils.isEmpty(vo.getRightAdornmentWidth())) {
            vo.setRightAdornmentWidth("0");
        }
        if (TextUtils.isEmpty(vo.getRightArchFootWidth())) {
            vo.setRightArchFootWidth("0");
        }
        if (TextUtils.isEmpty(vo.getLeftCableTrenchWidth())) {
            vo.setLeftCableTrenchWidth("0");
        }
        if (TextUtils.isEmpty(vo.getLeftCoverWidth())) {
            vo.setLeftCoverWidth("0");
        }
        if (TextUtils.isEmpty(vo.getLeftCurbsHeight())) {
            vo.setLeftCurbsHeight("0");
        }
        if (TextUtils.isEmpty(vo.getLeftGutterWidth())) {
            vo.setLeftGutterWidth("0");
        }
        if (TextUtils.isEmpty(vo.getLeftLateralWidth())) {
            vo.setLeftLateralWidth("0");
        }
        if (TextUtils.isEmpty(vo.getLaneWidth())) {
            vo.setLaneWidth("0");
        }
        if (TextUtils.isEmpty(vo.getRightCableTrenchWidth())) {
            vo.setRightCableTrenchWidth("0");
        }
        if (TextUtils.isEmpty(vo.getRightCoverWidth())) {
            vo.setRightCoverWidth("0");
        }
        if (TextUtils.isEmpty(vo.getRightCurbsHeight())) {
            vo.setRightCurbsHeight("0");
        }
        if (TextUtils.isEmpty(vo.getRightGutterWidth())) {
            vo.setRightGutterWidth("0");
        }
        if (TextUtils.isEmpty(vo.getRightLateralWidth())) {
            vo.setRightLateralWidth("0");
        }

        if (TextUtils.isEmpty(vo.getSignWidth())) {
            vo.setSignWidth("0");
        }

        if (TextUtils.isEmpty(vo.getCoverLength())) {
            vo.setCoverLength("1");
        }

        // The stored lateral widths are replaced by lateral minus gutter, for example "2.5" and
        // "0.5" give "2.0". A second call on the same object subtracts the gutter again, so this
        // must run once per loaded object.
        float leftLesd = Float.parseFloat(vo.getLeftLateralWidth());
        float leftGw = Float.parseFloat(vo.getLeftGutterWidth());

        float rightLesd = Float.parseFloat(vo.getRightLateralWidth());
        float rightGw = Float.parseFloat(vo.getRightGutterWidth());
        vo.setLeftLateralWidth(String.valueOf(leftLesd - leftGw));
        vo.setRightLateralWidth(String.valueOf(rightLesd - rightGw));


    }

    /**
     * 设置隧道基础信息默认值
     *
     * @param vo
     */
    public static void checkRcTunnelTrunkWayCrosswalkSize(RcTunnelTrunkWayCrosswalkSize vo) {
        // Same defaults as checkBasicsTunnelTemplateDesign, for crosswalk sizes: blank dimensions
        // become "0" and a blank cover length becomes "1".
        if (TextUtils.isEmpty(vo.getArchWidth())) {
            vo.setArchWidth("0");
        }
        if (TextUtils.isEmpty(vo.getVaultExtent())) {
            vo.setVaultExtent("0");
        }
        if (TextUtils.isEmpty(vo.getLeftAdornmentWidth())) {
            vo.setLeftAdornmentWidth("0");
        }
        if (TextUtils.isEmpty(vo.getLeftArchFootWidth())) {
            vo.setLeftArchFootWidth("0");
        }
        if (TextUtils.isEmpty(vo.getRightAdornmentWidth())) {
            vo.setRightAdornmentWidth("0");
        }
        if (TextUtils.isEmpty(vo.getRightArchFootWidth())) {
            vo.setRightArchFootWidth("0");
        }
        if (TextUtils.isEmpty(vo.getLeftCableTrenchWidth())) {
            vo.setLeftCableTrenchWidth("0");
        }
        if (TextUtils.isEmpty(vo.getLeftCoverWidth())) {
            vo.setLeftCoverWidth("0");
        }
        if (TextUtils.isEmpty(vo.getLeftCurbsHeight())) {
            vo.setLeftCurbsHeight("0");
        }
        if (TextUtils.isEmpty(vo.getLeftGutterWidth())) {
            vo.setLeftGutterWidth("0");
        }
        if (TextUtils.isEmpty(vo.getLeftLateralWidth())) {
            vo.setLeftLateralWidth("0");
        }
        if (TextUtils.isEmpty(vo.getLaneWidth())) {
            vo.setLaneWidth("0");
        }
        if (TextUtils.isEmpty(vo.getRightCableTrenchWidth())) {
            vo.setRightCableTrenchWidth("0");
        }
        if (TextUtils.isEmpty(vo.getRightCoverWidth())) {
            vo.setRightCoverWidth("0");
        }
        if (TextUtils.isEmpty(vo.getRightCurbsHeight())) {
            vo.setRightCurbsHeight("0");
        }
        if (TextUtils.isEmpty(vo.getRightGutterWidth())) {
            vo.setRightGutterWidth("0");
        }
        if (TextUtils.isEmpty(vo.getRightLateralWidth())) {
            vo.setRightLateralWidth("0");
        }

        if (TextUtils.isEmpty(vo.getSignWidth())) {
            vo.setSignWidth("0");
        }

        if (TextUtils.isEmpty(vo.getCoverLength())) {
            vo.setCoverLength("1");
        }

        // As above, each lateral width becomes lateral minus gutter, so calling this twice on one
        // object subtracts the gutter twice.
        float leftLesd = Float.parseFloat(vo.getLeftLateralWidth());
        float leftGw = Float.parseFloat(vo.getLeftGutterWidth());

        float rightLesd = Float.parseFloat(vo.getRightLateralWidth());
        float rightGw = Float.parseFloat(vo.getRightGutterWidth());
        vo.setLeftLateralWidth(String.valueOf(leftLesd - leftGw));
        vo.setRightLateralWidth(String.valueOf(rightLesd - rightGw));


    }

    /**
     * 根据房间绑定类型 判断当前是否处于洞道拱部
     *
     * @param bindingType
     * @return
     */
    public static boolean isOnArch(int bindingType) {
        // The even binding types 0, 2, 4, 6 and 8 count as arch placements; initDiseaseRecord then
        // maps their points through realArch2Pixel.
        boolean onArch = bindingType == 0 ||
                bindingType == 4 ||
                bindingType == 2
                || bindingType == 6
                || bindingType == 8
                ;
        return onArch;
    }

    /**
     * 根据房间绑定类型 判断当前是否处于路面上
     *
     * @param bindingType
     * @return
     */
    public static boolean isOnRoad(int bindingType) {
        // The odd binding types 1, 3, 5, 7 and 9 count as road placements. No type is both arch
        // and road, and values outside 0 to 9 are neither.
        boolean onRoad = bindingType == 1 ||
                bindingType == 5
                || bindingType == 3
                || bindingType == 7
                || bindingType == 9;
        return onRoad;
    }

}
