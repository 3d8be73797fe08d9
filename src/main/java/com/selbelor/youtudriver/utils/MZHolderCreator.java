/*
 * Factory interface that creates view holders of type VH.
 */
package com.selbelor.youtudriver.utils;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
