// Stand-in for the navigation-drawer library's named drawer item (obfuscated build): p() is its name.
package com.mikepenz.materialdrawer.c.a;

public class e extends b {

    final String name;

    public e(String name) {
        this.name = name;
    }

    public String p() {
        return name;
    }
}
