/*
 * Plugin manager read from XML that hands out optional extension handlers. These cover request
 * parameters, dialect creation, HTTP authentication, resources, table data and template control
 * filtering.
 */
package com.fr.stable.plugin;

import com.fr.stable.fun.DialectCreator;
import com.fr.stable.fun.HttpAuthProcessor;
import com.fr.stable.fun.RequestParameterHandler;
import com.fr.stable.fun.ResourceProcessor;
import com.fr.stable.fun.TabledataProcessor;
import com.fr.stable.fun.TemplateControlFilterProcessor;
import com.fr.stable.xml.XMLReadable;

/**
 * provider of ExtraClassManager
 *
 *
 */

public interface ExtraClassManagerProvider extends XMLReadable{
    
    /**
     * StableFactory looks the provider up under this tag; AuthorityControlFilter treats a missing
     * provider, or a null from getControlFilterProcessor, as no vote.
     */
    public static String XML_TAG = "ExtraClassManager"; 
    

	/**
	 *
	 * @return 获取通常参数
	 */
	public RequestParameterHandler getRequestParameterHandler();

	/**
	 *
	 * @return  获取扩展类
	 */
	public DialectCreator getDialectCreator();

	/**
	 *
	 * @return 获取HTTP验证类
	 */
	public HttpAuthProcessor getHttpAuthProcessor();



	/**
	 *
	 * @return 获取资源处理类
	 */
	public ResourceProcessor getResourceProcessor();

	/**
	 *
	 * @return 获取表数据处理类
	 */
	public TabledataProcessor getTabledataProcessor();

    /**
     *
     * @return 获取模板控件扩展处理类
     */
    public TemplateControlFilterProcessor getControlFilterProcessor();

}
