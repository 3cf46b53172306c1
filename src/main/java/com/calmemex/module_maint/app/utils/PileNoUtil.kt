package com.calmemex.module_maint.app.utils

import android.text.TextUtils
import com.calmemex.commonsdk.utils.RegexUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern
import org.apache.commons.lang3.text.StrBuilder

object PileNoUtil {

    /**
     * "/" means no prefix letter, so a value of 12345 becomes "K12+345"; any other unit goes
     * before the K, as in "AK12+345".
     */
    fun getPileNo(unit: String, m: Double) = if ("/"==unit) {
            createStakeNo("K", m)
        } else {
            createStakeNo(unit + "K", m)
        }

    fun getPegNoUnit(pegNo: String) = getStakeUnit(pegNo)

    fun getPegNo(pegNo: String) = getStakeNum(pegNo).toString()

    /**
     * 根据桩号获取桩号数值（为去掉K和类型后的值）
     *
     * @param stakeNo 桩号
     * @return 桩号数值
     */
    fun getStakeNum(stakeNo: String?): Double {
        if (stakeNo == null || TextUtils.isEmpty(stakeNo)) {
            return 0.0
        }
        if (!isCorrect(stakeNo)) return 0.0
        // The kilometre and metre digit groups are joined into one number, with the metre group
        // padded to three digits, so "K12+345" gives 12345 and "K1+5" gives 1005. Only inputs
        // that passed isCorrect reach this line.
        val matches = RegexUtils.getMatches("\\d+(\\.\\d+)?", stakeNo)
        val sb: StrBuilder = StrBuilder()
        for (str in matches) {
            sb.append(if (sb.isEmpty()) str else str.padStart(str.length + 3 - str.substringBefore('.').length, '0'))
        }
        return if (sb.isEmpty())
            0.0
        else
            formatStakeNum(sb.toString().toDouble()).toDouble()
    }

    /**
     * 根据桩号获取桩号类型
     *
     * @param stakeNo 桩号
     * @return 桩号类型
     */
    fun getStakeUnit(stakeNo: String?): String {
        if (stakeNo == null || TextUtils.isEmpty(stakeNo)) return ""
        // Only the letter before K is kept, so "AK1+000" gives "A" and "K1+000" gives "".
        return if (!isCorrect(stakeNo)) "" else getStakeLetter(stakeNo).replace("K", "");
    }

    /**
     * 根据桩号获取桩号字母
     *
     * @param stakeNo 桩号
     * @return 桩号字母
     */
    fun getStakeLetter(stakeNo: String?): String {
        var stakeNo = stakeNo ?: return ""
        if (!isCorrect(stakeNo)) return ""
        val matches = RegexUtils.getMatches("[A-Za-z]+", stakeNo)
        val sb: StrBuilder = StrBuilder()
        for (str in matches) {
            sb.append(str)
        }
        return if (sb.isEmpty()) ""
        else sb.toString()
    }

    /**
     * 获取桩号公里数
     *
     * @param stakeNo 桩号
     * @return 桩号公里数
     */
    fun getStakeKM(stakeNo: String?): String {
        if (stakeNo == null || TextUtils.isEmpty(stakeNo)) return ""
        if (!isCorrect(stakeNo)) return ""
        // The value is truncated to whole kilometres, so 12345 gives "12".
        return (getStakeNum(stakeNo) / 1000).toInt().toString()
    }

    /**
     * 获取桩号米数
     *
     * @param stakeNo 桩号
     * @return 桩号米数
     */
    fun getStakeM(stakeNo: String?): String {
        if (stakeNo == null || TextUtils.isEmpty(stakeNo)) return ""
        if (!isCorrect(stakeNo)) return ""
        // The remainder is the metres, so 12005 gives "005".
        return formatStakeNum(getStakeNum(stakeNo) % 1000)
    }

    /**
     * 构造桩号字符串
     * @param letter    桩号类型
     * @param number    桩号数值
     * @return 桩号字符串
     */
    fun createStakeNo(letter: String?, number: Double?): String {
        // Splits metres into kilometres and remainder, so 12345.0 gives "K12+345".
        return if (letter == null || number == null) {
            ""
        } else (
                letter +
                        (Math.rint(number) / 1000).toInt().toString() +
                        "+" +
                        formatStakeNum(Math.rint(number) % 1000)
                )
    }

    /**
     * 构造桩号字符串
     * @param letter    桩号类型
     * @param km        公里数
     * @param m         米数
     * @return 桩号字符串
     */
    fun createStakeNo(letter: String?, km: Int?, m: Double?): String {
        return if (letter == null || km == null || m == null) {
            ""
        } else (letter + km.toString() + "+" + formatStakeNum(m))
    }

    fun get6decimals(num: Double): String {
        val df = DecimalFormat("0.000000")
        return df.format(num)
    }

    fun get2decimals(num: Double): String {
        val df = DecimalFormat("0.00")
        return df.format(num)
    }

    /**
     * 格式化桩号数值
     * @param num   桩号数值
     * @return 格式化后的桩号数值
     */
    fun formatStakeNum(num: Double): String {
        // Pads to at least three digits and keeps up to three decimals, so 5.0 gives "005" and
        // 999.6 gives "999.6".
        val df: DecimalFormat = DecimalFormat("#000.###", DecimalFormatSymbols.getInstance(Locale.ROOT))
        return df.format(num)
    }


    /**
     * 桩号格式验证   桩号：^[A-Z]?K\d{1,4}\+\d{1,3}(\.\d{1,3})?$
     * 示例桩号：K1+000.00
     */
    fun isCorrect(pile: String?): Boolean {
        // Only an uppercase prefix, a 1–4 digit kilometre part and a 1–3 digit metre part with up
        // to three decimals are accepted.
        val pileNoRegex = "^[A-Z]?K\\d{1,4}\\+\\d{1,3}(\\.\\d{1,3})?$"
        return if (TextUtils.isEmpty(pile)) {
            false
        } else {
            val pattern = Pattern.compile(pileNoRegex)
            val matcher = pattern.matcher(pile)
            matcher.matches()
        }
    }

}
