/*
 * Declares an empty public class with no fields or methods.
 */
package com.selbelor.youtudriver.patch;

public class test {

}
