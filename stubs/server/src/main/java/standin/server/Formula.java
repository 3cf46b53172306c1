/*
 * Backend stand-in (stubs/server): not part of the app. Evaluates a work-amount formula such as
 * "长度*宽度" or "(L+0.5)*W/2": numbers, + - * / ( ), and names of the entered parameters.
 */
package standin.server;

import java.util.Map;

final class Formula {
    private final String text;
    private final Map<String, Double> vars;
    private int pos;

    Formula(String text, Map<String, Double> vars) {
        this.text = text.replace('×', '*').replace('÷', '/').replace('（', '(').replace('）', ')');
        this.vars = vars;
    }

    double evaluate() {
        double v = sum();
        skipSpaces();
        if (pos < text.length()) {
            throw new ApiError("工程量公式有误：" + text);
        }
        return v;
    }

    private double sum() {
        double v = product();
        while (true) {
            skipSpaces();
            if (eat('+')) {
                v += product();
            } else if (eat('-')) {
                v -= product();
            } else {
                return v;
            }
        }
    }

    private double product() {
        double v = factor();
        while (true) {
            skipSpaces();
            if (eat('*')) {
                v *= factor();
            } else if (eat('/')) {
                double d = factor();
                if (d == 0) {
                    throw new ApiError("工程量计算除数为0");
                }
                v /= d;
            } else {
                return v;
            }
        }
    }

    private double factor() {
        skipSpaces();
        if (eat('-')) {
            return -factor();
        }
        if (eat('(')) {
            double v = sum();
            skipSpaces();
            if (!eat(')')) {
                throw new ApiError("工程量公式括号不匹配：" + text);
            }
            return v;
        }
        int start = pos;
        if (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
            while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
                pos++;
            }
            return Double.parseDouble(text.substring(start, pos));
        }
        while (pos < text.length() && "+-*/() ".indexOf(text.charAt(pos)) < 0) {
            pos++;
        }
        String name = text.substring(start, pos);
        Double v = vars.get(name);
        if (name.isEmpty() || v == null) {
            throw new ApiError("缺少参数：" + (name.isEmpty() ? text : name));
        }
        return v;
    }

    private boolean eat(char ch) {
        if (pos < text.length() && text.charAt(pos) == ch) {
            pos++;
            return true;
        }
        return false;
    }

    private void skipSpaces() {
        while (pos < text.length() && text.charAt(pos) == ' ') {
            pos++;
        }
    }
}
