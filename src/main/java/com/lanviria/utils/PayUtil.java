/*
 * Declares an empty public class with no fields or methods.
 */
package com.lanviria.utils;

public class PayUtil {

}
