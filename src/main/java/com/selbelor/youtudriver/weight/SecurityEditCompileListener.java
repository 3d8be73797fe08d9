/*
 * Single-method callback that hands one String, num, to its implementer.
 */
package com.selbelor.youtudriver.weight;

public interface SecurityEditCompileListener {
    void onNumCompleted(String num);
}
