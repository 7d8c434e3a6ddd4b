/*
 * Serves GET /site/version by reading version.xml from the classpath. Each direct child of the
 * root element becomes one name:text line inside a pre block.
 */
package com.tordelin.task.controller;

import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/site")
public class Controller {

    private static String separator = System.getProperty("line.separator");

    @RequestMapping(value = "/version", method = RequestMethod.GET)
    @ResponseBody
    public String print() {
        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append("<pre>");
        try {
            // The file is read on every request and nothing is cached, so changes to the packaged
            // file show up without a restart.
            Resource resource = new ClassPathResource("version.xml");
            InputStream inputStream = resource.getInputStream();
            SAXReader saxReader = new SAXReader();
            Document document = saxReader.read(inputStream);
            Element rootElement = document.getRootElement();

            // Only first-level children are listed, and getText gives each element's own text. For
            // example, an element named build with text 42 yields the line build:42.
            List<Element> list = rootElement.elements();

            Iterator<Element> it = list.iterator();
            while (it.hasNext()) {
                Element element = it.next();

                //节点信息
                stringBuffer.append(element.getName());
                stringBuffer.append(":");
                stringBuffer.append(element.getText());
                stringBuffer.append(separator);
            }

            stringBuffer.append("</pre>");
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse or read failure becomes an IllegalStateException, so the caller gets an
            // error response rather than partial text.
            throw new IllegalStateException("版本信息读取失败", e);
        }

        return stringBuffer.toString();
    }
}
