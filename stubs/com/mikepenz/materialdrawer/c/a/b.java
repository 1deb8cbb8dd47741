// Stand-in for the navigation-drawer library's drawer item (obfuscated build); on its own it is a
// divider with no name.
package com.mikepenz.materialdrawer.c.a;

public class b {
}
