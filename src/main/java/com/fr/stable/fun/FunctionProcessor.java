package com.fr.stable.fun;

/**
 *
 * 功能处理点.
 *
 */
public interface FunctionProcessor  {
    
    /**
     * Ids below are passed to recordFunction. Each must stay unique, and renumbering one changes
     * the meaning of ids already recorded, so new ids go after the last one.
     */
    static final String XML_TAG = "FunctionProcessor";  

    /**
     * Numbering is consecutive from 0 with no gaps. The first block runs 0 through 20.
     */
    static final int  PAGE = 0;															//以下为拆分操作对象 PAGE功能底层是从0开始分配

    static final int  PAGE_SIZE_FLASE = 1;

    static final int  VIEW = 2;

    static final int FORM = 3;

    static final int WRITE = 4;

    static final int PRINT_PREVIEW = 5;

    static final int FROZEN = 6;

    static final int POLY = 7;

    static final int LAYERREPORT = 8;                                                  //重叠报表

    static final int LAYPAGEREPORT = 9;                                               //重叠分页报表

    static final int REPORTCOLUMN = 10;

    static final int FLASH = 11;

    static final int PDF_PRINT = 12;

    static final int APPLET = 13;

    static final int TREE = 14;

    static final int SSAS = 15;

    static final int ESSBASE = 16;

    static final int HANA = 17;

    static final int SAP = 18;

    static final int SCHEDULE = 19;

    /**
     * Ids from 21 on lie outside the privilege block and mostly mark switchable modules.
     */
    static final int MULTI_PRIVILEGE = 20;															//以上为权限相关操作对象

    //控件权限管理 
    static final int PRIVILEGE_CONTROL = 21;

    //chartRelate功能类
    static final int CHART_RELATE = 22;

    //数据报表
    static final int DATA_REPORT = 23; 

    //excel导入 
    static final int EXCEL_IMPORT = 24;

    //多选项excel导入
    static final int MULTI_EXCEL_IMPORT = 25;

    //离线填报
    static final int OFFLINE_WRITE = 26;

    //云，计数器使用
    static final int FS = 27;

    //故障排除邮件功能
    static final int EMAIL = 28;

	//开启模块：excel导出
	static final int EXCEL_EXPORT = 29;

	//开启模块：pdf导出
	static final int PDF_EXPORT = 30;

	//开启模块：csv导出
	static final int CSV_EXPORT = 31;

	//开启模块：图片导出
	static final int IMAGE_EXPORT = 32;

	//开启模块：word导出
	static final int WORD_EXPORT = 33;

	//开启模块：2D柱状图
	static final int	BAR2D_CHART = 34;

	//开启模块：3D柱状图
	static final int	BAR3D_CHART = 35;

	//开启模块：折线图
	static final int	LINE_CHART = 36;

	//开启模块：饼图
	static final int	PIE_CHART = 37;

	//开启模块：3D饼图
	static final int	PIE3D_CHART = 38;

	//开启模块：复合饼图
	static final int	COMPOSITE_PIE_CHART = 39;

	//开启模块：仪表盘
	static final int	METER_CHART = 40;

	//开启模块：自定义图
	static final int	CUSTOM_CHART = 41;

	//开启模块：3D自定义图
	static final int	THREE_D_CUSTOM_CHART = 42;

	//开启模块：2D环状图
	static final int	DONUT2D_CHART = 43;

	//开启模块: 3D环状图
	static final int	DONUT3D_CHART = 44;

	//开启模块: 地图标志
	static final int	MAP_CHART = 45;

	//开启模块: 雷达图
	static final int	RADAR_CHART = 46;

	//开启模块: 面积图
	static final int    AREA_CHART = 47;

	//开启模块: 3D面积图
	static final int    AREA3D_CHART = 48;

	//开启模块: 气泡图
	static final int    BUBBLE_CHART = 49;

	//开启模块: GIS地图
	static final int    GIS_MAP_CHART = 50;

	//开启模块: XY轴图
	static final int    XY_CHART = 51;

	//开启模块: 甘特图
	static final int    GANTT_CHART = 52;

	//开启模块: 股票图
	static final int    STOCK_CHART = 53;

	//开启模块: 范围图
	static final int    RANGE_CHART = 54;

	//开启模块: 垂直线图
	static final int    VERTICAL_LINE_CHART = 55;
   
	//开启模块: 多属性饼图
	static final int    PIE_VAN_CHARTS = 56;
	
	
    /**
     *
     * 记录功能出现.
     *
     * @param functionId  拆分功能.
     *
     *
     */
    public void recordFunction(int functionId);

}
