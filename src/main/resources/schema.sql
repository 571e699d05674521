create table if not exists student_score_sum (
	id int primary key,
	student_code varchar(64),
	student_name varchar(64),
	class_code varchar(64),
	class_name varchar(64),
	exam_id int,
	exam_name varchar(255),
	class_exam_id int,
	total_score double,
	reading_score double,
	listening_score double,
	speaking_score double,
	write_score double,
	vocabulary_score double,
	mread_score double,
	submit_status int,
	submit_time timestamp,
	write_judge_status int,
	speaking_judge_status int,
	last_update_time timestamp
);
create table if not exists exam (id int primary key, exam_name varchar(255));
create table if not exists ls_class (class_code varchar(64) primary key, class_name varchar(64));
create table if not exists sys_user (code varchar(64) primary key, name varchar(64));
