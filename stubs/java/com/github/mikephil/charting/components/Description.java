// Stand-in for MPAndroidChart's Description (not served): only the enabled flag and text settings.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
