/*
 * Row bean for sys_user: a code and a name.
 */
package cn.drasato.iknowledge.modules.sys.entity;

import lombok.Data;

@Data
public class User {
	private String code;
	private String name;
}
