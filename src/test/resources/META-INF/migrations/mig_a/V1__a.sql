create table mig_a_t (id int primary key); insert into mig_a_t values (1);
