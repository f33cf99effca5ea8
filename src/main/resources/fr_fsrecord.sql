CREATE TABLE fr_fsrecord (
	ip VARCHAR(64),
	username VARCHAR(255),
	userrole VARCHAR(255),
	logtime TIMESTAMP
)
