/*
 * Evaluates JavaScript with Rhino in interpreted mode, using a fresh scope on each call so that no
 * variable survives between evaluations. The one-argument runScrip turns numeric results into
 * plain decimal strings. The forms that take a value bind it to a variable and read the result
 * with JavaScript truthiness. Script errors are printed and mapped to null or false.
 */
package com.calmemex.commonsdk.utils;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import java.math.BigDecimal;

/**
 * 公式与判断语句的求值（JavaScript 表达式，Rhino 解释执行）：
 * runScrip("3*4+1") 求公式的值；runScrip("x>=0&&x<=100", "35") 以 x 为录入值判断是否满足；
 * runScrip("w>=2", "w", "3") 以指定的变量名代入判断。
 */
public final class ScripEngineUtils {

    /**
     * 两参数判断中代表录入值的变量名
     */
    public static final String VALUE_NAME = "x";

    /**
     * The instance holds no state; all the work happens in the static eval.
     */
    private static final ScripEngineUtils INSTANCE = new ScripEngineUtils();

    private ScripEngineUtils() {
    }

    public static ScripEngineUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 计算公式，数值结果去掉多余的 0（如 "12"、"2.5"），其它结果原样返回；公式有误时返回 null
     */
    public Object runScrip(String formula) {
        if (StringUtils.isTrimEmpty(formula)) {
            return null;
        }
        try {
            // No variable is bound here, so a formula that uses x fails with a ReferenceError and
            // returns null.
            Object result = eval(formula, null, null);
            if (result instanceof Number) {
                double d = ((Number) result).doubleValue();
                if (Double.isNaN(d) || Double.isInfinite(d)) {
                    // Division by zero gives Infinity and 0/0 gives NaN, which BigDecimal cannot
                    // hold, so they come back as "Infinity" or "NaN".
                    return String.valueOf(d);
                }
                // Going through String.valueOf turns 13.0 into "13.0" and then "13". toPlainString
                // prints 10.0 as "10" rather than the "1E+1" that stripTrailingZeros leaves.
                return new BigDecimal(String.valueOf(d)).stripTrailingZeros().toPlainString();
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 以 x 代入录入值判断语句是否成立；语句有误时为 false
     */
    public boolean runScrip(String statement, String value) {
        return runScrip(statement, VALUE_NAME, value);
    }

    /**
     * 以 name 代入 value 判断语句是否成立；数值形式的 value 按数字代入，语句有误时为 false
     */
    public boolean runScrip(String statement, String name, String value) {
        if (StringUtils.isTrimEmpty(statement)) {
            return false;
        }
        try {
            // toBoolean follows JavaScript rules: 0, NaN, "" and undefined are false, so a
            // statement that yields a number counts as true only when it is non-zero.
            return Context.toBoolean(eval(statement, name, value));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static Object eval(String script, String name, String value) {
        // enter binds a Context to the current thread and must be balanced by exit, which the
        // finally block guarantees even when evaluation throws.
        Context cx = Context.enter();
        try {
            // 解释执行，不生成字节码（Android 上无法加载生成的类）
            cx.setOptimizationLevel(-1);
            Scriptable scope = cx.initSafeStandardObjects();
            if (name != null) {
                // "35" becomes the number 35, so x>=0 compares numerically. A non-numeric value
                // such as "abc" stays a string; comparing it with a number turns it into NaN, and
                // such comparisons are false.
                Object jsValue = StringUtils.isDecimal(value) ? (Object) Double.valueOf(value) : value;
                ScriptableObject.putProperty(scope, name, Context.javaToJS(jsValue, scope));
            }
            Object result = cx.evaluateString(scope, script, "script", 1, null);
            // Turns JavaScript objects such as arrays into Java values. Primitive results are not
            // Scriptable and are returned as they are.
            if (result instanceof Scriptable) {
                result = Context.jsToJava(result, Object.class);
            }
            return result;
        } finally {
            Context.exit();
        }
    }
}
