/*
 * Declares a final class with no fields or methods, so nothing in it runs.
 */
package ru.valrito.wordgameshelper;

public final class Constants {

}
