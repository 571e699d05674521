/*
 * Drives the openapi endpoints through MockMvc against a fixed set of rows, checking paging, name
 * filling, field renaming and counting.
 */
package cn.drasato.iknowledge;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The datasource URL is replaced by an in-memory H2 database in MySQL mode. The tables must
 * already exist when rows() runs, because it only deletes and inserts.
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:test;MODE=MySQL")
@AutoConfigureMockMvc
class OpenControllerTest {

	@Autowired
	private MockMvc mvc;
	@Autowired
	private JdbcTemplate jdbc;

	@BeforeEach
	void rows() {
		// All four tables are cleared first, so every test sees the same rows. Row 2 carries its
		// own names. Rows 1, 3 and 4 leave them null, so they must be filled from exam 1, class C1
		// and user S1. The timestamps do not follow id order, so paging by time differs from
		// paging by id.
		jdbc.execute("delete from student_score_sum; delete from exam; delete from ls_class; delete from sys_user;"
				+ "insert into exam values (1, 'Midterm'); insert into ls_class values ('C1', 'Class One');"
				+ "insert into sys_user values ('S1', 'Li Lei');"
				+ "insert into student_score_sum (id, student_code, student_name, class_code, class_name, exam_id, exam_name,"
				+ " write_score, last_update_time) values (1, 'S1', null, 'C1', null, 1, null, 1, '2026-01-01 00:00:00'),"
				+ " (2, 'S2', 'Own', 'C9', 'Own class', 9, 'Own exam', 2, '2026-01-04 00:00:00'),"
				+ " (3, 'S1', null, 'C1', null, 1, null, 3, '2026-01-03 00:00:00'),"
				+ " (4, 'S1', null, 'C1', null, 1, null, 4, '2026-01-02 00:00:00')");
	}

	@Test
	void getStudentScore() throws Exception {
		// With id=1 the cursor is exclusive and counts=2, so ids 2 and 3 come back. Row 2 keeps
		// its own names, while row 3 gets Li Lei, Class One and Midterm from the lookup tables.
		// Its write_score of 3 surfaces as writingScore.
		mvc.perform(get("/openapi/getStudentScore?id=1&counts=2")).andExpect(jsonPath("$[*].id", contains(2, 3)))
				.andExpect(jsonPath("$[0].studentName").value("Own")).andExpect(jsonPath("$[0].className").value("Own class"))
				.andExpect(jsonPath("$[0].examName").value("Own exam")).andExpect(jsonPath("$[1].studentName").value("Li Lei"))
				.andExpect(jsonPath("$[1].className").value("Class One")).andExpect(jsonPath("$[1].examName").value("Midterm"))
				.andExpect(jsonPath("$[1].writingScore").value(3.0));
	}

	@Test
	void getStudentScoreByTime() throws Exception {
		// Row 1 equals the cursor and is excluded. Ordered by time, row 4 (01-02) comes before row
		// 3 (01-03), and the limit of 2 drops row 2. The timestamp comes back in the same text
		// form that was sent.
		mvc.perform(get("/openapi/getStudentScoreByTime?lastUpdateTime=2026-01-01 00:00:00&counts=2"))
				.andExpect(jsonPath("$[*].id", contains(4, 3)))
				.andExpect(jsonPath("$[0].lastUpdateTime").value("2026-01-02 00:00:00"));
	}

	@Test
	void getTotel() throws Exception {
		// Rows 3 (01-03) and 2 (01-04) are newer than the cursor. Row 4 equals it and is not
		// counted, which gives 2.
		mvc.perform(get("/openapi/getTotel?lastUpdateTime=2026-01-02 00:00:00")).andExpect(content().string("2"));
	}
}
