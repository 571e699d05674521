/*
 * Row bean for the exam table: an id and a display name.
 */
package cn.drasato.iknowledge.modules.exam.entity;

import lombok.Data;

@Data
public class Exam {
	private Integer id;
	private String examName;
}
