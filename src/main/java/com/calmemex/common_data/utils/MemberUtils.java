/*
 * Turns a span number such as 1-2-3 into a long for sorting, weighting up to three digit groups by
 * powers of 10000.
 */
package com.calmemex.common_data.utils;

import android.text.TextUtils;

import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RegexUtils;

import java.util.List;

public class MemberUtils {

    /**
     * 生成跨越节点排序用的字段值
     *
     * @param memberNum 跨越编号
     * @return sort 排序
     * 按照xx-xx-xx，即三级跨越编号，每级跨越排序数字的长度需小于10000
     */
    public static long generateMemberSort(String memberNum){
        // Empty text, or text without digits, sorts last at Long.MAX_VALUE. More than three groups
        // sort just before that, at Long.MAX_VALUE - 1.
        if(TextUtils.isEmpty(memberNum)) return Long.MAX_VALUE;
        List<String> matches = RegexUtils.getMatches("\\d+", memberNum);
        if (ObjectUtils.isEmpty(matches)) return Long.MAX_VALUE;
        if (matches.size() > 3){
            return Long.MAX_VALUE - 1;
        }
        long sort = -1;
        for(int i = 0; i < matches.size(); ++i){
            // Example: 1-2-3 gives -1 + 100000000 + 20000 + 3 = 100020002. A group of 10000 or
            // more spills into the level above it. A group beyond the int range makes
            // Integer.parseInt throw.
            sort += Integer.parseInt(matches.get(i)) * Math.pow(10000, 2 - i);
        }
        return sort;
    }
}
