/*
 * Finds a system user by code and caches the result in the "user" cache.
 */
package cn.drasato.iknowledge.modules.sys.dao;

import cn.drasato.iknowledge.modules.sys.entity.User;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class UserDao {

	private static final BeanPropertyRowMapper<User> MAPPER = new BeanPropertyRowMapper<>(User.class);

	@Autowired
	private JdbcTemplate jdbcTemplate;

	/**
	 * The cache key is the code. A later change to that sys_user row is not re-read while the
	 * entry remains in the cache.
	 */
	@Cacheable("user")
	public User findByCodeCache(String code) {
		return DataAccessUtils.singleResult(jdbcTemplate.query("select * from sys_user where code = ?", MAPPER, code));
	}
}
