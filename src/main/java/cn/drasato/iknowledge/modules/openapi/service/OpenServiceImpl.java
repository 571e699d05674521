/*
 * Reads student score summary rows from the DAO and turns them into StudentScore objects for the
 * open API. Both fetch methods follow the same path: query the DAO, let addProperties fill exam,
 * class and student names on the returned entities, then copy each entity field by field into a
 * new StudentScore. The name filling has to happen before the copy, because the copy reads those
 * names from the entities. getTotel skips the entities and passes the DAO's count straight back.
 */
package cn.drasato.iknowledge.modules.openapi.service;

import cn.drasato.iknowledge.modules.base.entity.LsClass;
import cn.drasato.iknowledge.modules.exam.dao.ExamDao;
import cn.drasato.iknowledge.modules.exam.entity.Exam;
import cn.drasato.iknowledge.modules.judge.dao.LsClassDao;
import cn.drasato.iknowledge.modules.judge.dao.StudentScoreSumDao;
import cn.drasato.iknowledge.modules.judge.entity.StudentScoreSum;
import cn.drasato.iknowledge.modules.judge.service.StudentScoreSumService;
import cn.drasato.iknowledge.modules.openapi.bo.StudentScore;
import cn.drasato.iknowledge.modules.sys.dao.UserDao;
import cn.drasato.iknowledge.modules.sys.entity.User;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service("OpenServiceImpl")
public class OpenServiceImpl implements OpenService {
	
	@Autowired
	private StudentScoreSumDao studentScoreSumDao;
	/**
	 * This DAO and the next two serve only addProperties, which uses them to look up display
	 * names.
	 */
	@Autowired
	private UserDao userDao;
	@Autowired
	private ExamDao examDao;
	@Autowired
	private LsClassDao lsClassDao;
	@Autowired
	private StudentScoreSumService studentScoreSumService;

	@Override
	public List<StudentScore> getStudentScore(Integer id,Integer counts) {
		List<StudentScore> studentScores = new ArrayList<StudentScore>();
		// A null DAO result falls through to the empty list, so callers get an empty list and
		// never null.
		List<StudentScoreSum> studentScoreSums = studentScoreSumDao.findById(id, counts);
		if (studentScoreSums != null) {
			// Fills the names on the entities in place before they are copied, so the copies below
			// carry the looked-up names.
			addProperties(studentScoreSums);
			for (StudentScoreSum studentScoreSum : studentScoreSums) {
				StudentScore studentScore = new StudentScore();
				studentScore.setId(studentScoreSum.getId());
				studentScore.setStudentCode(studentScoreSum.getStudentCode());
				studentScore.setStudentName(studentScoreSum.getStudentName());
				studentScore.setClassCode(studentScoreSum.getClassCode());
				studentScore.setClassName(studentScoreSum.getClassName());
				studentScore.setExamId(studentScoreSum.getExamId());
				studentScore.setExamName(studentScoreSum.getExamName());
				studentScore.setClassExamId(studentScoreSum.getClassExamId());
				studentScore.setTotalScore(studentScoreSum.getTotalScore());
				studentScore.setReadingScore(studentScoreSum.getReadingScore());
				studentScore.setListeningScore(studentScoreSum.getListeningScore());
				studentScore.setSpeakingScore(studentScoreSum.getSpeakingScore());
				// The entity's write-named getters map onto the writing-named setters here and in
				// the judge status line below.
				studentScore.setWritingScore(studentScoreSum.getWriteScore());
				studentScore.setVocabularyScore(studentScoreSum.getVocabularyScore());
				studentScore.setMreadScore(studentScoreSum.getMreadScore());
				studentScore.setSubmitStatus(studentScoreSum.getSubmitStatus());
				studentScore.setSubmitTime(studentScoreSum.getSubmitTime());
				studentScore.setWritingJudgeStatus(studentScoreSum.getWriteJudgeStatus());
				studentScore.setSpeakingJudgeStatus(studentScoreSum.getSpeakingJudgeStatus());
				studentScore.setLastUpdateTime(studentScoreSum.getLastUpdateTime());
				studentScores.add(studentScore);
			}
			return studentScores;
		}
		return studentScores;
	}

	@Override
	public List<StudentScore> getStudentScoreByTime(String lastUpdateTime,Integer counts) {
		List<StudentScore> studentScores = new ArrayList<StudentScore>();
		// The same null handling and copy order as getStudentScore applies; only the DAO query
		// differs.
		List<StudentScoreSum> studentScoreSums = studentScoreSumDao.findByLastUpdateTime(lastUpdateTime, counts);
		if (studentScoreSums != null) {
			addProperties(studentScoreSums);
			for (StudentScoreSum studentScoreSum : studentScoreSums) {
				StudentScore studentScore = new StudentScore();
				studentScore.setId(studentScoreSum.getId());
				studentScore.setStudentCode(studentScoreSum.getStudentCode());
				studentScore.setStudentName(studentScoreSum.getStudentName());
				studentScore.setClassCode(studentScoreSum.getClassCode());
				studentScore.setClassName(studentScoreSum.getClassName());
				studentScore.setExamId(studentScoreSum.getExamId());
				studentScore.setExamName(studentScoreSum.getExamName());
				studentScore.setClassExamId(studentScoreSum.getClassExamId());
				studentScore.setTotalScore(studentScoreSum.getTotalScore());
				studentScore.setReadingScore(studentScoreSum.getReadingScore());
				studentScore.setListeningScore(studentScoreSum.getListeningScore());
				studentScore.setSpeakingScore(studentScoreSum.getSpeakingScore());
				studentScore.setWritingScore(studentScoreSum.getWriteScore());
				studentScore.setVocabularyScore(studentScoreSum.getVocabularyScore());
				studentScore.setMreadScore(studentScoreSum.getMreadScore());
				studentScore.setSubmitStatus(studentScoreSum.getSubmitStatus());
				studentScore.setSubmitTime(studentScoreSum.getSubmitTime());
				studentScore.setWritingJudgeStatus(studentScoreSum.getWriteJudgeStatus());
				studentScore.setSpeakingJudgeStatus(studentScoreSum.getSpeakingJudgeStatus());
				studentScore.setLastUpdateTime(studentScoreSum.getLastUpdateTime());
				studentScores.add(studentScore);
			}
			return studentScores;
		}
		return studentScores;
	}
	
	/**
	 * Changes the given entities in place and returns nothing. Each row triggers three separate
	 * lookups, so 20 rows mean up to 60 DAO calls. A null or empty list returns before any lookup.
	 */
	private void addProperties(List<StudentScoreSum> studentScoreSums) {
		if(studentScoreSums==null||studentScoreSums.size()==0){
			return;
		}
		for (StudentScoreSum scoreSum : studentScoreSums) {
			// 填充考试名
			Exam exam = examDao.get(scoreSum.getExamId());
			// When a lookup finds nothing, the name already on the entity is kept. This check and
			// the two below follow the same rule.
			if (exam != null) {
				scoreSum.setExamName(exam.getExamName());
			}
			// 填充班级名称
			LsClass lsClass = lsClassDao.findByClassCode(scoreSum.getClassCode());
			if(lsClass!=null){
				scoreSum.setClassName(lsClass.getClassName());
			}
			// 填充学生名称
			User studentUser = userDao.findByCodeCache(scoreSum.getStudentCode());
			if(studentUser!=null){
				scoreSum.setStudentName(studentUser.getName());
			}
		}
	}

	@Override
	public Integer getTotel(String lastUpdateTime) {
		// Returns the DAO's count unchanged; this method does no filtering or defaulting of its
		// own.
		return studentScoreSumDao.getTotal(lastUpdateTime);
	}
	
}
