// Stand-in for MPAndroidChart's Legend (not served): only the enabled flag and text settings.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
