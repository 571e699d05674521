/*
 * Loads one exam row by primary key. It uses a shared row mapper and a single-result check.
 */
package cn.drasato.iknowledge.modules.exam.dao;

import cn.drasato.iknowledge.modules.exam.entity.Exam;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class ExamDao {

	/**
	 * BeanPropertyRowMapper matches snake_case columns such as exam_name to camelCase properties
	 * such as examName.
	 */
	private static final BeanPropertyRowMapper<Exam> MAPPER = new BeanPropertyRowMapper<>(Exam.class);

	@Autowired
	private JdbcTemplate jdbcTemplate;

	public Exam get(Integer id) {
		// singleResult returns null when no row matches, and throws
		// IncorrectResultSizeDataAccessException when more than one row matches.
		return DataAccessUtils.singleResult(jdbcTemplate.query("select * from exam where id = ?", MAPPER, id));
	}
}
