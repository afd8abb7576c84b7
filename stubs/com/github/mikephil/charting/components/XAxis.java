// Stand-in for MPAndroidChart (not served): the part of its bar chart that Last7DayStepActivity and
// ReportFragment call. It keeps the data it is given and draws plain bars.
package com.github.mikephil.charting.components;

public class XAxis extends ComponentBase {
    /**
     * Only two of MPAndroidChart's five axis positions exist here.
     */
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() { return position; }
    public void setPosition(XAxisPosition position) { this.position = position; }
}
