create table mig_after_t (id int primary key);
