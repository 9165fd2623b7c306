/*
 * Accumulates an HTML string in a StringBuilder through chained appends, then returns it as text
 * or parses it with Html.fromHtml into styled Spanned text.
 */
package com.teltefen.crm.util;

import android.text.Html;
import android.text.Spanned;

import java.util.LinkedList;

/**
 * 通过 HTML String 加入字符的帮助类
 */

public class HtmlBuilder {

    private final StringBuilder builder = new StringBuilder();
    private final LinkedList<String> tagStack = new LinkedList<>();

    public HtmlBuilder appendSmall(String s) {
        // s is inserted unescaped, so any markup inside it is parsed as well.
        builder.append("<small>").append(s).append("</small>");
        return this;
    }

    public HtmlBuilder appendNumber(int number) {
        builder.append(number);
        return this;
    }

    public StringBuilder getBuilder() {
        return builder;
    }

    public Spanned toSpanned() {
        return Html.fromHtml(builder.toString());
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
