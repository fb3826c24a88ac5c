/*
 * Two click callbacks, each given the clicked item's position.
 */
package com.briberio.fastearning.Extras;

public interface RecyclerViewinterface {
    void OnItemClick(int position);
    void OnItemClick2(int position);
}
