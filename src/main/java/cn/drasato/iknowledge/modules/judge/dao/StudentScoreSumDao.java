/*
 * Reads student_score_sum in pages using a cursor taken from the last row, not an offset. The
 * cursor is either the id or last_update_time. getTotal counts the rows that the time-based cursor
 * has still to return.
 */
package cn.drasato.iknowledge.modules.judge.dao;

import cn.drasato.iknowledge.modules.judge.entity.StudentScoreSum;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class StudentScoreSumDao {

	private static final BeanPropertyRowMapper<StudentScoreSum> MAPPER = new BeanPropertyRowMapper<>(StudentScoreSum.class);

	@Autowired
	private JdbcTemplate jdbcTemplate;

	public List<StudentScoreSum> findById(Integer id, Integer counts) {
		// The id is exclusive, so passing the last id received fetches the next page. For example,
		// id=1 and counts=2 return ids 2 and 3.
		return jdbcTemplate.query("select * from student_score_sum where id > ? order by id limit ?", MAPPER, id, counts);
	}

	public List<StudentScoreSum> findByLastUpdateTime(String lastUpdateTime, Integer counts) {
		// The id is a tie-breaker that keeps the order stable among rows with equal timestamps.
		// The comparison is strictly greater than, so rows equal to the passed time are not
		// returned.
		return jdbcTemplate.query("select * from student_score_sum where last_update_time > ? order by last_update_time, id limit ?",
				MAPPER, lastUpdateTime, counts);
	}

	public Integer getTotal(String lastUpdateTime) {
		// count(*) always yields exactly one row, so queryForObject never fails on an empty
		// result. It applies the same strict time filter as findByLastUpdateTime.
		return jdbcTemplate.queryForObject("select count(*) from student_score_sum where last_update_time > ?", Integer.class,
				lastUpdateTime);
	}
}
