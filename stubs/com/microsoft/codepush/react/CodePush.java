package com.microsoft.codepush.react;

/** Stand-in: CodePush has no update server here, so the bundle is the one in the assets. */
public class CodePush {

    /**
     * A fixed asset path. CodePush returns a downloaded update's path when one exists.
     */
    public static String getJSBundleFile() {
        return "assets://index.android.bundle";
    }
}
