/*
 * One row of student_score_sum with the per-skill scores, statuses and timestamps. Field names
 * must match the snake_case columns for BeanPropertyRowMapper to fill them.
 */
package cn.drasato.iknowledge.modules.judge.entity;

import java.util.Date;

import lombok.Data;

@Data
public class StudentScoreSum {
	private Integer id;
	private String studentCode;
	private String studentName;
	private String classCode;
	private String className;
	private Integer examId;
	private String examName;
	private Integer classExamId;
	private Double totalScore;
	private Double readingScore;
	private Double listeningScore;
	private Double speakingScore;
	/**
	 * The openapi StudentScore names this writingScore, and it names writeJudgeStatus
	 * writingJudgeStatus, so the two types do not match by name for these fields.
	 */
	private Double writeScore;
	private Double vocabularyScore;
	private Double mreadScore;
	private Integer submitStatus;
	private Date submitTime;
	private Integer writeJudgeStatus;
	private Integer speakingJudgeStatus;
	private Date lastUpdateTime;
}
