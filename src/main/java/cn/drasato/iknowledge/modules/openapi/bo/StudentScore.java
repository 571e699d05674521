/*
 * JSON shape returned by the openapi endpoints. It carries the same data as StudentScoreSum, but
 * writingScore and writingJudgeStatus replace the write-named fields.
 */
package cn.drasato.iknowledge.modules.openapi.bo;

import java.util.Date;

import lombok.Data;

@Data
public class StudentScore {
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
	private Double writingScore;
	private Double vocabularyScore;
	private Double mreadScore;
	private Integer submitStatus;
	private Date submitTime;
	private Integer writingJudgeStatus;
	private Integer speakingJudgeStatus;
	private Date lastUpdateTime;
}
