/*
 * Public string constants, one library name each. NavigationTest reads every public field by
 * reflection and expects each value in the About screen's text.
 */
package ru.valrito.wordgameshelper;

/**
 * Библиотеки, которые перечисляет экран "О программе": по одному полю на библиотеку
 */
public class LibraryNames {
    public static final String supportLibrary = "Android Support Library";
    public static final String materialDrawer = "MaterialDrawer";
    public static final String aboutLibraries = "AboutLibraries";
    public static final String appodeal = "Appodeal";
}
