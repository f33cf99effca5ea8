/*
 * Reads and sets how a report is fitted in a browser and fitted horizontally and vertically in an
 * app.
 */
package com.fr.stable.fun;

import com.fr.stable.xml.XMLable;

public interface ReportFitAttrProvider extends XMLable {

    public boolean fitInBrowser();

    public int fitHorizontalInApp();

    public int fitVerticalInApp();

    public void setFitHorizontalInApp(int fitHor);

    public void setFitVerticalInApp(int fitVer);

}
