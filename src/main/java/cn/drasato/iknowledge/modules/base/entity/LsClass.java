/*
 * Row bean for ls_class that pairs a class code with its name.
 */
package cn.drasato.iknowledge.modules.base.entity;

import lombok.Data;

@Data
public class LsClass {
	private String classCode;
	private String className;
}
