/*
 * Declares the open score queries: score records fetched by an id or by last update time, each
 * limited by a count, and a total count by update time.
 */
package cn.drasato.iknowledge.modules.openapi.service;

import cn.drasato.iknowledge.modules.openapi.bo.StudentScore;

import java.util.List;

public interface OpenService {

	/**
	 * 获取成绩信息
	 * @param id
	 * @param counts
	 */
	public List<StudentScore> getStudentScore(Integer id,Integer counts);
	
	/**
	 * 获取成绩总数
	 * @param lastUpdateTime
	 */
	public Integer getTotel(String lastUpdateTime);
	
	public List<StudentScore> getStudentScoreByTime(String lastUpdateTime,Integer counts);
}
