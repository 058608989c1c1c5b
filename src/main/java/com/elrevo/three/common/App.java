/*
 * Application subclass holding mutable static strings: a channel label and two policy page URLs.
 */
package com.elrevo.three.common;

import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {
    public static String channel = "official";
    public static String privacyUrl = "https://example.com/privacy.html";
    public static String termsUrl = "https://example.com/terms.html";
}
