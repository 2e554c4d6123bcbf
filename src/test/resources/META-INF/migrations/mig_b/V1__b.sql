create table mig_b_t as select id from mig_a_t;
