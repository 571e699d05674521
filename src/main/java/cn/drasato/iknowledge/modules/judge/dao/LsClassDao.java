/*
 * Looks up one class row by its code. Columns are mapped to LsClass by name.
 */
package cn.drasato.iknowledge.modules.judge.dao;

import cn.drasato.iknowledge.modules.base.entity.LsClass;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class LsClassDao {

	private static final BeanPropertyRowMapper<LsClass> MAPPER = new BeanPropertyRowMapper<>(LsClass.class);

	@Autowired
	private JdbcTemplate jdbcTemplate;

	public LsClass findByClassCode(String classCode) {
		// If the code matches no row, the result is null. If duplicate class_code rows exist,
		// singleResult throws instead of picking one.
		return DataAccessUtils.singleResult(jdbcTemplate.query("select * from ls_class where class_code = ?", MAPPER, classCode));
	}
}
