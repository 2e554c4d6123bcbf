create table mig_bad_t (id int primary key); insert into no_such_table values (1);
