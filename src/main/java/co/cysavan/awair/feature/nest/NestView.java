/*
 * Callbacks for the Nest screen: ResultCallback results, plus dismiss, which closes it.
 */
package co.cysavan.awair.feature.nest;

import co.cysavan.awair.callback.ResultCallback;

public interface NestView extends ResultCallback {

    void dismiss();
}
