/*
 * Supplies attributes for plain views by reusing the base attribute-name set and the inherited
 * dumping logic over View's own properties.
 */
package com.prirovio.appex.inspector.attrs;

import android.view.View;

import com.prirovio.appex.inspector.elements.AttributeSink;

import java.util.List;

public class DefaultViewAttributeProvider extends ViewAttributeProvider {

    @Override
    public List<Class<? extends View>> getSupportedViewClasses() {
        // Returning null makes ViewProviderRegistry.register skip this provider, so instances come
        // only from getProvider creating one directly.
        return null;
    }

    @Override
    public Class<? extends View> getViewClass() {
        return View.class;
    }

    @Override
    public <V extends View> void dumpAttributes(V view, AttributeSink attributeSink) {
        super.dumpAttributes(view, attributeSink);
    }
}
