/*
 * Exposes three read-only GET endpoints under /openapi that pass straight through to OpenService.
 * Two return pages of student scores, one by id cursor and one by update-time cursor. The third
 * returns how many rows are newer than a time, so a client can size a time-based pull.
 */
package cn.drasato.iknowledge.modules.openapi.web;

import cn.drasato.iknowledge.modules.openapi.bo.StudentScore;
import cn.drasato.iknowledge.modules.openapi.service.OpenService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/openapi")
public class OpenController {

	@Autowired
	private OpenService openService;

	@GetMapping("/getStudentScore")
	public List<StudentScore> getStudentScore(@RequestParam Integer id, @RequestParam Integer counts) {
		return openService.getStudentScore(id, counts);
	}

	@GetMapping("/getStudentScoreByTime")
	public List<StudentScore> getStudentScoreByTime(@RequestParam String lastUpdateTime, @RequestParam Integer counts) {
		return openService.getStudentScoreByTime(lastUpdateTime, counts);
	}

	@GetMapping("/getTotel")
	public Integer getTotel(@RequestParam String lastUpdateTime) {
		return openService.getTotel(lastUpdateTime);
	}
}
