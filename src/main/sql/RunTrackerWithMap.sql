-- The bundled step database (asset RunTrackerWithMap.db, built from this file by build/prepare.py):
-- one row a day, date dd/MM/yyyy, strDateFormat yyyy-MM-dd HH:mm:ss of the day's first save.
CREATE TABLE dailyRecords (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    steps INTEGER NOT NULL DEFAULT 0,
    calories REAL,
    distance REAL,
    time TEXT,
    date TEXT,
    strDateFormat TEXT
);
