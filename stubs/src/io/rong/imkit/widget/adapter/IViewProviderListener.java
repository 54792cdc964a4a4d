/*
 * Stand-in for the RongCloud IMKit SDK (io.rong.imkit.widget.adapter.IViewProviderListener), which
 * is not available here. The callback a message provider may use to report a click on its item.
 */
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);
}
