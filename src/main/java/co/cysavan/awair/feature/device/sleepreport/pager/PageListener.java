/*
 * Callback fired with a page's key once the pager has created that page.
 */
package co.cysavan.awair.feature.device.sleepreport.pager;

public interface PageListener {

    void onPageAdded(String pageKey);

}
